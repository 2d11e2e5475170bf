/*
 * Wraps an inflated item_pdf_size layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_pdf_size. */
public class ItemPdfSizeBindingImpl extends UnboundLayoutBinding {
    public ItemPdfSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
