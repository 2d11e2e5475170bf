/*
 * Wraps an inflated item_record_type layout by passing the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_record_type. */
public class ItemRecordTypeBindingImpl extends UnboundLayoutBinding {
    public ItemRecordTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
