/*
 * Gives layout/fragment_spec_info a binding type that only passes the component and root on to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_spec_info. */
public class SpecInfoBinding extends UnboundLayoutBinding {
    public SpecInfoBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
