/*
 * Gives layout/vm_ticket_item_info a binding type that only passes the component and root on to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_ticket_item_info. */
public class TicketItemInfoBinding extends UnboundLayoutBinding {
    public TicketItemInfoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
