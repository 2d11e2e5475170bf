/*
 * Typed binding for dialog_id_free; no views or variables are declared here, and component and
 * root go to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_id_free. */
public class DialogIdFreeBinding extends UnboundLayoutBinding {
    public DialogIdFreeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
