/*
 * Wraps the root inflated from vm_home_item_1. The constructor passes the component and root on
 * unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_home_item_1. */
public class HomeItem1Binding extends UnboundLayoutBinding {
    public HomeItem1Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
