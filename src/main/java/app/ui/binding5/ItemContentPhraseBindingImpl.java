/*
 * Wraps an inflated item_content_phrase layout by handing the component and root straight to
 * UnboundLayoutBinding, adding nothing.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_content_phrase. */
public class ItemContentPhraseBindingImpl extends UnboundLayoutBinding {
    public ItemContentPhraseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
