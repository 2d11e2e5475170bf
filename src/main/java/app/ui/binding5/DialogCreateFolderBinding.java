/*
 * A typed binding for dialog_create_folder that adds nothing; its constructor forwards the
 * optional component and the root to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/dialog_create_folder. */
public class DialogCreateFolderBinding extends UnboundLayoutBinding {
    public DialogCreateFolderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
