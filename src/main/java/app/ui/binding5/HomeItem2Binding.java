/*
 * Wraps the root inflated from vm_home_item_2. The constructor passes the component and root on
 * unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_home_item_2. */
public class HomeItem2Binding extends UnboundLayoutBinding {
    public HomeItem2Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
