/*
 * Wraps an inflated item_pic_ocr_preview layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_pic_ocr_preview. */
public class ItemPicOcrPreviewBindingImpl extends UnboundLayoutBinding {
    public ItemPicOcrPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
