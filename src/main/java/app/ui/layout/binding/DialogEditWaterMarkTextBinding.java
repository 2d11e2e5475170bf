/*
 * Adds no view fields of its own, and construction passes the optional binding component and the
 * inflated root straight up to UnboundLayoutBinding.
 */
package app.ui.layout.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/dialog_edit_water_mark_text. */
public class DialogEditWaterMarkTextBinding extends UnboundLayoutBinding {
    public DialogEditWaterMarkTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
