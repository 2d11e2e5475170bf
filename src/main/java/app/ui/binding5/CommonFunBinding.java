/*
 * Adds only a public constructor to UnboundLayoutBinding and passes the binding component, which
 * may be null, and the root straight through.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_common_fun. */
public class CommonFunBinding extends UnboundLayoutBinding {
    public CommonFunBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
