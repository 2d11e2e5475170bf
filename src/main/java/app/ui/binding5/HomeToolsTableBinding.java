/*
 * Wraps the root inflated from vm_home_tools_table. The constructor only forwards the component
 * and root to the superclass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_home_tools_table. */
public class HomeToolsTableBinding extends UnboundLayoutBinding {
    public HomeToolsTableBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
