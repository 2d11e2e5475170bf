/*
 * Types the dialog_common layout's binding; it adds no views or variables and passes component and
 * root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_common. */
public class DialogCommonBinding extends UnboundLayoutBinding {
    public DialogCommonBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
