/*
 * Ties an inflated root to a binding that keeps no views or variables.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_pdf_ocr. */
public class PdfOcrBinding extends UnboundLayoutBinding {
    public PdfOcrBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Replaces the root's tag with this binding.
        super(bindingComponent, root);
    }
}
