/*
 * Gives the dialog_record_menu layout its own binding type; nothing is added, and component and
 * root go to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_record_menu. */
public class DialogRecordMenuBinding extends UnboundLayoutBinding {
    public DialogRecordMenuBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
