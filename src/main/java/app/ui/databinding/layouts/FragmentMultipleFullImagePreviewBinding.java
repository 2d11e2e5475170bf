/*
 * Passes the fragment_multiple_full_image_preview root and the optional binding component
 * unchanged to UnboundLayoutBinding; this class adds no views, variables or listeners.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_multiple_full_image_preview. */
public class FragmentMultipleFullImagePreviewBinding extends UnboundLayoutBinding {
    public FragmentMultipleFullImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
