/*
 * Gives the dialog_clear_water_mark layout a binding of its own type with no added fields;
 * UnboundLayoutBinding receives both constructor arguments unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_clear_water_mark. */
public class DialogClearWaterMarkBinding extends UnboundLayoutBinding {
    public DialogClearWaterMarkBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
