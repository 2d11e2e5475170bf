/*
 * Typed binding for dialog_tryout that adds nothing; component and root are forwarded to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_tryout. */
public class DialogTryoutBinding extends UnboundLayoutBinding {
    public DialogTryoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
