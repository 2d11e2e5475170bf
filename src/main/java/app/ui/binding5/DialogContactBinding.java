/*
 * Binding for the dialog_contact layout: no views or variables of its own, with component and root
 * forwarded to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_contact. */
public class DialogContactBinding extends UnboundLayoutBinding {
    public DialogContactBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
