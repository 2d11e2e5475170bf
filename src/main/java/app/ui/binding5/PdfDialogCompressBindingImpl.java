/*
 * Forwards one root view to the parent constructor and adds nothing else: no mapped views,
 * variables or listeners.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pdf_dialog_compress. */
public class PdfDialogCompressBindingImpl extends UnboundLayoutBinding {
    public PdfDialogCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
