/*
 * Gives layout fragment_set_sign its own binding type; UnboundLayoutBinding supplies all the
 * behavior.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_set_sign. */
public class SetSignBinding2 extends UnboundLayoutBinding {
    public SetSignBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
