/*
 * Gives layout/fragment_single_image_resize a binding type that only passes the component and root
 * on to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_single_image_resize. */
public class SingleImageResizeBinding extends UnboundLayoutBinding {
    public SingleImageResizeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
