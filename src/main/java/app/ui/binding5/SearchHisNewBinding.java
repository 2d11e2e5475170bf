/*
 * Gives layout vm_search_his_new its own binding type, with all behavior inherited from
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_search_his_new. */
public class SearchHisNewBinding extends UnboundLayoutBinding {
    public SearchHisNewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
