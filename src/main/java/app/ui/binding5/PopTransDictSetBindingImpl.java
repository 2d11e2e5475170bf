/*
 * Consists of a constructor alone, handing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_trans_dict_set. */
public class PopTransDictSetBindingImpl extends UnboundLayoutBinding {
    public PopTransDictSetBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
