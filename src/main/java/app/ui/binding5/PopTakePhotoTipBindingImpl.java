/*
 * Has only a constructor, which gives the binding component and root as received to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_take_photo_tip. */
public class PopTakePhotoTipBindingImpl extends UnboundLayoutBinding {
    public PopTakePhotoTipBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
