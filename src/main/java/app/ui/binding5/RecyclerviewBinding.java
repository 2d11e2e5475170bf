/*
 * Wraps the root of the fragment_recyclerview layout in a binding; it adds no view fields,
 * variables or logic beyond the inherited constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_recyclerview. */
public class RecyclerviewBinding extends UnboundLayoutBinding {
    public RecyclerviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
