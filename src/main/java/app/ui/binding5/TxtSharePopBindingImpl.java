/*
 * Binds txt_share_pop with no variables or view fields. Tag clearing and root registration happen
 * in UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/txt_share_pop. */
public class TxtSharePopBindingImpl extends UnboundLayoutBinding {
    public TxtSharePopBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
