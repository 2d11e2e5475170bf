/*
 * Binds vh_pages_error with no variables or view fields. The base class clears the root's tag and
 * stores the binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vh_pages_error. */
public class VhPagesErrorBindingImpl extends UnboundLayoutBinding {
    public VhPagesErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
