/*
 * Holds no views itself; the component and root go unchanged to UnboundLayoutBinding, so adding
 * views means adding fields and a mapping here.
 */
package app.ui.layout.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/dialog_voice_guidance. */
public class DialogVoiceGuidanceBinding extends UnboundLayoutBinding {
    public DialogVoiceGuidanceBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
