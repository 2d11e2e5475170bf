/*
 * Declares no views; the constructor hands the optional binding component and the inflated root to
 * UnboundLayoutBinding, which does everything else.
 */
package app.ui.layout.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/dialog_pdf_adjust_size. */
public class DialogPdfAdjustSizeBinding extends UnboundLayoutBinding {
    public DialogPdfAdjustSizeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
