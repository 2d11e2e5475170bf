/*
 * Binding for the dialog_shape_pop layout; it declares no views or variables and passes component
 * and root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_shape_pop. */
public class DialogShapePopBinding extends UnboundLayoutBinding {
    public DialogShapePopBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
