/*
 * Gives layout vm_set_sign its own binding type; UnboundLayoutBinding supplies all the behavior.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_set_sign. */
public class SetSignBinding extends UnboundLayoutBinding {
    public SetSignBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
