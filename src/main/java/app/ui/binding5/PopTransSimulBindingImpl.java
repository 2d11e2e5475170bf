/*
 * Wraps the root of the pop_trans_simul layout in a binding; it adds no view fields, variables or
 * logic beyond the inherited constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_trans_simul. */
public class PopTransSimulBindingImpl extends UnboundLayoutBinding {
    public PopTransSimulBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
