/*
 * Adds nothing of its own: the constructor passes the binding component and the root unchanged to
 * UnboundLayoutBinding, which holds all behaviour.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_camara_delay. */
public class PopCamaraDelayBindingImpl extends UnboundLayoutBinding {
    public PopCamaraDelayBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
