/*
 * Hands the binding component and root view straight to UnboundLayoutBinding; this class adds no
 * view fields, variables or binding logic.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_a4_image. */
public class A4ImageBinding extends UnboundLayoutBinding {
    public A4ImageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
