/*
 * Has no behaviour of its own: the component and root go straight to UnboundLayoutBinding, which
 * does all the work.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_camara_light. */
public class PopCamaraLightBindingImpl extends UnboundLayoutBinding {
    public PopCamaraLightBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
