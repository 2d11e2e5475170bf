/*
 * Wraps an inflated item_phrase layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_phrase. */
public class ItemPhraseBindingImpl extends UnboundLayoutBinding {
    public ItemPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
