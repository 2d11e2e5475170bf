/*
 * Binding for dialog_retain_nwe that declares no views or variables, forwarding both constructor
 * arguments to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_retain_nwe. */
public class DialogRetainNweBinding extends UnboundLayoutBinding {
    public DialogRetainNweBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
