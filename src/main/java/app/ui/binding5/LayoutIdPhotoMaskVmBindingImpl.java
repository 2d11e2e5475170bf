/*
 * Wraps an inflated layout_id_photo_mask_vm layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/layout_id_photo_mask_vm. */
public class LayoutIdPhotoMaskVmBindingImpl extends UnboundLayoutBinding {
    public LayoutIdPhotoMaskVmBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
