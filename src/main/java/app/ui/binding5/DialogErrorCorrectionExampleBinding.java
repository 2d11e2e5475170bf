/*
 * Binding for the dialog_error_correction_example layout; it declares no views or variables and
 * forwards component and root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_error_correction_example. */
public class DialogErrorCorrectionExampleBinding extends UnboundLayoutBinding {
    public DialogErrorCorrectionExampleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
