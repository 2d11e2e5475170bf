/*
 * Wraps one inflated root that has no mapped views and hands it to the parent constructor; it adds
 * no fields, listeners or binding logic.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_pdf2image_preview. */
public class Pdf2ImagePreviewBinding extends UnboundLayoutBinding {
    public Pdf2ImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
