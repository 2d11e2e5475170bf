/*
 * Defines nothing itself; its constructor hands the component and root as given to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_id_more. */
public class PopIdMoreBindingImpl extends UnboundLayoutBinding {
    public PopIdMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
