/*
 * Typed binding for fragment_custom_spec that declares nothing itself. The constructor forwards
 * the component and root view unchanged to UnboundLayoutBinding.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_custom_spec. */
public class FragmentCustomSpecBinding extends UnboundLayoutBinding {
    public FragmentCustomSpecBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
