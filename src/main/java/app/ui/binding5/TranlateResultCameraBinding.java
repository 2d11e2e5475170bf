/*
 * Binds activity_tranlate_result_camera with no variables or view fields. UnboundLayoutBinding
 * clears the root's tag and registers the binding on it.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_tranlate_result_camera. */
public class TranlateResultCameraBinding extends UnboundLayoutBinding {
    public TranlateResultCameraBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
