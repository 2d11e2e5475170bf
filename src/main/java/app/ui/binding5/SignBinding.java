/*
 * Gives layout/vm_sign a binding type that only passes the component and root on to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_sign. */
public class SignBinding extends UnboundLayoutBinding {
    public SignBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
