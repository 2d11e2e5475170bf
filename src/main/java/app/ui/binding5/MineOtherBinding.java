/*
 * Adds nothing of its own: it passes the component and root on to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_mine_other. */
public class MineOtherBinding extends UnboundLayoutBinding {
    public MineOtherBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
