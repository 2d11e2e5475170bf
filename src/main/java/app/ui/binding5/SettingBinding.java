/*
 * Gives layout fragment_setting its own binding type; UnboundLayoutBinding supplies all the
 * behavior.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_setting. */
public class SettingBinding extends UnboundLayoutBinding {
    public SettingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
