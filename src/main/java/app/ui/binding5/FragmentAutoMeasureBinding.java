/*
 * Wraps the root inflated from fragment_auto_measure. The constructor only forwards the component
 * and root and binds no views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_auto_measure. */
public class FragmentAutoMeasureBinding extends UnboundLayoutBinding {
    public FragmentAutoMeasureBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
