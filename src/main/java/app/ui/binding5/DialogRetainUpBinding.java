/*
 * Typed binding for dialog_retain_up with no members beyond a constructor that hands component and
 * root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_retain_up. */
public class DialogRetainUpBinding extends UnboundLayoutBinding {
    public DialogRetainUpBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
