/*
 * Only a constructor, which forwards the binding component and root unchanged to
 * UnboundLayoutBinding for all behaviour.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_next_page. */
public class PopNextPageBindingImpl extends UnboundLayoutBinding {
    public PopNextPageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
