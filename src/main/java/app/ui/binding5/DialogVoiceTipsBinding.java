/*
 * Binding for dialog_voice_tips with no views or variables of its own; its constructor passes
 * component and root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_voice_tips. */
public class DialogVoiceTipsBinding extends UnboundLayoutBinding {
    public DialogVoiceTipsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
