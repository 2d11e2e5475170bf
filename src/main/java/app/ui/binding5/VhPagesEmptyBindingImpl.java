/*
 * Binds vh_pages_empty with no variables or view fields. All root setup is done by
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vh_pages_empty. */
public class VhPagesEmptyBindingImpl extends UnboundLayoutBinding {
    public VhPagesEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
