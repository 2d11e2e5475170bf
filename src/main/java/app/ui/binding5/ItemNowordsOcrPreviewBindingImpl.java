/*
 * Wraps an inflated item_nowords_ocr_preview layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_nowords_ocr_preview. */
public class ItemNowordsOcrPreviewBindingImpl extends UnboundLayoutBinding {
    public ItemNowordsOcrPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
