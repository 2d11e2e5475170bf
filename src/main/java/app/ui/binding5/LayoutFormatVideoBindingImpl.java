/*
 * Wraps an inflated layout_format_video layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/layout_format_video. */
public class LayoutFormatVideoBindingImpl extends UnboundLayoutBinding {
    public LayoutFormatVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
