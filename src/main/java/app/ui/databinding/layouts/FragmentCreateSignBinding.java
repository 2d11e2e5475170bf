/*
 * Gives layout fragment_create_sign a binding class of its own. Everything is inherited from
 * UnboundLayoutBinding, and the constructor only forwards the component and root view.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_create_sign. */
public class FragmentCreateSignBinding extends UnboundLayoutBinding {
    public FragmentCreateSignBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
