/*
 * Gives layout/vm_tbs_txt_trans a binding type that only passes the component and root on to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_tbs_txt_trans. */
public class TbsTxtTransBinding extends UnboundLayoutBinding {
    public TbsTxtTransBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
