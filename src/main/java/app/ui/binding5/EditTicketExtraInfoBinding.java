/*
 * Binding for the vm_edit_ticket_extra_info layout; it adds no views or variables and forwards
 * component and root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_edit_ticket_extra_info. */
public class EditTicketExtraInfoBinding extends UnboundLayoutBinding {
    public EditTicketExtraInfoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
