/*
 * Binding for the dialog_input_password layout with no fields of its own; its constructor hands
 * component and root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_input_password. */
public class DialogInputPasswordBinding extends UnboundLayoutBinding {
    public DialogInputPasswordBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
