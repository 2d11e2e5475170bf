/*
 * Wraps the root inflated from fragment_cashier_new. The constructor only forwards the component
 * and root to the superclass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_cashier_new. */
public class FragmentCashierNewBinding extends UnboundLayoutBinding {
    public FragmentCashierNewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
