/*
 * Gives fragment_tools_manager a binding with no variables or view fields. All setup, including
 * root tagging, happens in UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_tools_manager. */
public class ToolsManagerBinding extends UnboundLayoutBinding {
    public ToolsManagerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
