/*
 * Wraps the root inflated from fragment_camera_counter in a binding. The constructor forwards the
 * component and root and finds no views.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_camera_counter. */
public class FragmentCameraCounterBinding extends UnboundLayoutBinding {
    public FragmentCameraCounterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
