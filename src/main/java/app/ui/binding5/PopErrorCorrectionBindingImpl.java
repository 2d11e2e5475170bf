/*
 * Only forwards the binding component and root to UnboundLayoutBinding; every behaviour comes from
 * that parent class.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_error_correction. */
public class PopErrorCorrectionBindingImpl extends UnboundLayoutBinding {
    public PopErrorCorrectionBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
