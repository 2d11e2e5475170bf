/*
 * Declares no members of its own; the constructor forwards the component and root to
 * UnboundLayoutBinding unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_sign_stroke. */
public class PopSignStrokeBindingImpl extends UnboundLayoutBinding {
    public PopSignStrokeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
