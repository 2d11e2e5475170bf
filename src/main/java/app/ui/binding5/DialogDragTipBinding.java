/*
 * Typed binding for dialog_drag_tip with no fields of its own; the optional component and the root
 * go unchanged to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_drag_tip. */
public class DialogDragTipBinding extends UnboundLayoutBinding {
    public DialogDragTipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
