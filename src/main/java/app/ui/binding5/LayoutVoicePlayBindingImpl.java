/*
 * Wraps an inflated layout_voice_play layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/layout_voice_play. */
public class LayoutVoicePlayBindingImpl extends UnboundLayoutBinding {
    public LayoutVoicePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
