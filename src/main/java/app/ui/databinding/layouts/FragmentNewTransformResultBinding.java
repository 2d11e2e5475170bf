/*
 * Hands the fragment_new_transform_result root and the optional binding component directly to
 * UnboundLayoutBinding, adding no fields, variables or listeners.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_new_transform_result. */
public class FragmentNewTransformResultBinding extends UnboundLayoutBinding {
    public FragmentNewTransformResultBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
