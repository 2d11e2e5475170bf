/*
 * Binding for the dialog_create_mark layout, declaring no views or variables; both constructor
 * arguments pass straight to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_create_mark. */
public class DialogCreateMarkBinding extends UnboundLayoutBinding {
    public DialogCreateMarkBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
