/*
 * Wraps an inflated item_trans_record layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_trans_record. */
public class ItemTransRecordBindingImpl extends UnboundLayoutBinding {
    public ItemTransRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
