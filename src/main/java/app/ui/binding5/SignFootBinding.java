/*
 * Gives layout/vm_sign_foot a binding type that only passes the component and root on to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_sign_foot. */
public class SignFootBinding extends UnboundLayoutBinding {
    public SignFootBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
