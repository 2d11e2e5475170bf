/*
 * Gives layout vm_scale a binding type of its own; all behavior comes from UnboundLayoutBinding,
 * which receives the component and root unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_scale. */
public class ScaleBinding extends UnboundLayoutBinding {
    public ScaleBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
