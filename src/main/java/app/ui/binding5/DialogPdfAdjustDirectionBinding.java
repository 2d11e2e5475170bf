/*
 * Gives dialog_pdf_adjust_direction a binding type of its own that adds no views or variables,
 * forwarding component and root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_pdf_adjust_direction. */
public class DialogPdfAdjustDirectionBinding extends UnboundLayoutBinding {
    public DialogPdfAdjustDirectionBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
