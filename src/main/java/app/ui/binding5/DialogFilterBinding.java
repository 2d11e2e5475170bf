/*
 * Binding for dialog_filter that adds no members beyond its constructor, which passes component
 * and root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_filter. */
public class DialogFilterBinding extends UnboundLayoutBinding {
    public DialogFilterBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
