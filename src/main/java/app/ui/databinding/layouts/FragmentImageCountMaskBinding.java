/*
 * Typed binding for fragment_image_count_mask with everything inherited. The constructor just
 * forwards the component and root view to UnboundLayoutBinding.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_image_count_mask. */
public class FragmentImageCountMaskBinding extends UnboundLayoutBinding {
    public FragmentImageCountMaskBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
