/*
 * Wraps an inflated item_select_lang layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_select_lang. */
public class ItemSelectLangBindingImpl extends UnboundLayoutBinding {
    public ItemSelectLangBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
