/*
 * Gives fragment_crop_ticket its own binding type with all behaviour inherited. The constructor
 * forwards the component and inflated root to UnboundLayoutBinding unchanged.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_crop_ticket. */
public class FragmentCropTicketBinding extends UnboundLayoutBinding {
    public FragmentCropTicketBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
