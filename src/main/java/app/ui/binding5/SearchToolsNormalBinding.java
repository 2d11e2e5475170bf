/*
 * Gives layout vm_search_tools_normal its own binding type, with all behavior inherited from
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_search_tools_normal. */
public class SearchToolsNormalBinding extends UnboundLayoutBinding {
    public SearchToolsNormalBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
