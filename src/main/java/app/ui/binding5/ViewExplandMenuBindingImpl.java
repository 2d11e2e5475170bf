/*
 * Adds nothing to UnboundLayoutBinding: the constructor hands the optional binding component and
 * the one root view to the superclass as they are.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_expland_menu. */
public class ViewExplandMenuBindingImpl extends UnboundLayoutBinding {
    public ViewExplandMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
