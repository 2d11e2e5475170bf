/*
 * Gives dialog_share_type its own binding type with no added fields, forwarding the optional
 * component and the root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_share_type. */
public class DialogShareTypeBinding extends UnboundLayoutBinding {
    public DialogShareTypeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
