/*
 * Contributes no logic: its constructor forwards the binding component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_trans_dict_setting. */
public class PopTransDictSettingBindingImpl extends UnboundLayoutBinding {
    public PopTransDictSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
