/*
 * Wraps the root inflated from vm_home_tools_group_2. The constructor forwards the component and
 * root and binds no views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_home_tools_group_2. */
public class HomeToolsGroup2Binding extends UnboundLayoutBinding {
    public HomeToolsGroup2Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
