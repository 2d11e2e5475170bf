/*
 * Wraps the root inflated from fragment_about_us in a binding. The constructor only hands the
 * component and root to the superclass and finds no views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_about_us. */
public class FragmentAboutUsBinding extends UnboundLayoutBinding {
    public FragmentAboutUsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
