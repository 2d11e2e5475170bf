/*
 * Binds vh_record_empty_small with no variables or view fields. UnboundLayoutBinding clears the
 * root's tag and registers this binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vh_record_empty_small. */
public class VhRecordEmptySmallBindingImpl extends UnboundLayoutBinding {
    public VhRecordEmptySmallBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
