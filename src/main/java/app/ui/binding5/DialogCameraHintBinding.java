/*
 * Binding for the dialog_camera_hint layout that declares no views or variables, handing component
 * and root unchanged to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_camera_hint. */
public class DialogCameraHintBinding extends UnboundLayoutBinding {
    public DialogCameraHintBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
