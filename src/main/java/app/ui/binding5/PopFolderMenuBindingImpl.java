/*
 * Contributes no code beyond its constructor, which passes the component and root unchanged to
 * UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/pop_folder_menu. */
public class PopFolderMenuBindingImpl extends UnboundLayoutBinding {
    public PopFolderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
