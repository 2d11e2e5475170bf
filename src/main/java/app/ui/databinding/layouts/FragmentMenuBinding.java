/*
 * Passes the inflated fragment_menu root and the optional binding component straight to
 * UnboundLayoutBinding; no views, variables or listeners are added.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_menu. */
public class FragmentMenuBinding extends UnboundLayoutBinding {
    public FragmentMenuBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
