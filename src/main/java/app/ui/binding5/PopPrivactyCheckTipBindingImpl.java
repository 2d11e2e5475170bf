/*
 * Adds no members: the binding component and root pass unchanged to PrivacyCheckTipBinding, which
 * supplies everything else.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_privacty_check_tip. */
public class PopPrivactyCheckTipBindingImpl extends PrivacyCheckTipBinding {
    public PopPrivactyCheckTipBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
