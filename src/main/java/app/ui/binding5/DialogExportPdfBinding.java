/*
 * Gives dialog_export_pdf its own binding type without added views or variables, forwarding both
 * constructor arguments to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_export_pdf. */
public class DialogExportPdfBinding extends UnboundLayoutBinding {
    public DialogExportPdfBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
