/*
 * Ties the inflated preview root to a binding with no views or variables.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_pdf_preview. */
public class PdfPreviewBinding extends UnboundLayoutBinding {
    /**
     * The root must be non-null, because the superclass calls setTag on it.
     */
    public PdfPreviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
