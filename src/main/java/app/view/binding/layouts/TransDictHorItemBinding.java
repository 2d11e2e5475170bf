/*
 * Binding of the horizontal dictionary item with no fields of its own. The constructor passes the
 * component and root unchanged to UnboundLayoutBinding.
 */
package app.view.binding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/vm_trans_dict_hor_item. */
public class TransDictHorItemBinding extends UnboundLayoutBinding {
    public TransDictHorItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
