/*
 * Wraps the root inflated from vm_id_photo_bg. The constructor passes the component and root on
 * unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_id_photo_bg. */
public class IdPhotoBgBinding extends UnboundLayoutBinding {
    public IdPhotoBgBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
