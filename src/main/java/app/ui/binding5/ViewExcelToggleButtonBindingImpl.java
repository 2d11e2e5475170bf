/*
 * Adds no behaviour of its own; the single constructor forwards the optional binding component and
 * the layout's root view, unchanged, to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_excel_toggle_button. */
public class ViewExcelToggleButtonBindingImpl extends UnboundLayoutBinding {
    public ViewExcelToggleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
