/*
 * Binding for dialog_permission_set with no fields of its own; the optional component and the root
 * pass unchanged to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_permission_set. */
public class DialogPermissionSetBinding extends UnboundLayoutBinding {
    public DialogPermissionSetBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
