package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_privacty_check_tip (PrivacyCheckTipPopup); the layout binds no views. */
public abstract class PrivacyCheckTipBinding extends UnboundLayoutBinding {
    protected PrivacyCheckTipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
