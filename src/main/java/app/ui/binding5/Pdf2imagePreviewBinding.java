/*
 * Passes one inflated root to the parent unchanged. No views are mapped and no binding work is
 * added, so all behaviour comes from the parent.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_pdf2image_preview. */
public class Pdf2imagePreviewBinding extends UnboundLayoutBinding {
    public Pdf2imagePreviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
