/*
 * Wraps the root inflated from vm_home_func. The constructor passes the component and root on
 * unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_home_func. */
public class HomeFuncBinding extends UnboundLayoutBinding {
    public HomeFuncBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
