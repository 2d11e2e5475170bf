/*
 * Wraps the root of the fragment_rcticket_3000 layout in a binding; it adds no view fields,
 * variables or logic beyond the inherited constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_rcticket_3000. */
public class Rcticket3000Binding extends UnboundLayoutBinding {
    public Rcticket3000Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
