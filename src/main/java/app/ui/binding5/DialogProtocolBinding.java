/*
 * Adds nothing to PrivacyPolicyBinding. The constructor passes the optional component and root
 * straight to it, so the protocol dialog gets exactly that class's fields.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_protocol (PrivacyPolicyDialog): the same views as PrivacyPolicyBinding.
 */
public class DialogProtocolBinding extends PrivacyPolicyBinding {

    public DialogProtocolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
