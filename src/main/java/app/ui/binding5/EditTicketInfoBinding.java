/*
 * Typed binding for vm_edit_ticket_info with no fields of its own, handing both constructor
 * arguments to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_edit_ticket_info. */
public class EditTicketInfoBinding extends UnboundLayoutBinding {
    public EditTicketInfoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
