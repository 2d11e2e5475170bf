/*
 * Wraps an inflated vm_item_menu layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_item_menu. */
public class ItemMenuBinding extends UnboundLayoutBinding {
    public ItemMenuBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
