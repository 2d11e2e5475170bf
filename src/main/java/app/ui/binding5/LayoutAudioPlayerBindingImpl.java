/*
 * Wraps an inflated layout_audio_player layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/layout_audio_player. */
public class LayoutAudioPlayerBindingImpl extends UnboundLayoutBinding {
    public LayoutAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
