/*
 * Passes one root view to the parent constructor and adds no mapped views, fields, variables or
 * listeners of its own.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_pdf_image. */
public class PdfImageBinding extends UnboundLayoutBinding {
    public PdfImageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
