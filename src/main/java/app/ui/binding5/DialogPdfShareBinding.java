/*
 * Typed binding for the dialog_pdf_share layout; it adds no views or variables, and both arguments
 * go to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_pdf_share. */
public class DialogPdfShareBinding extends UnboundLayoutBinding {
    public DialogPdfShareBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
