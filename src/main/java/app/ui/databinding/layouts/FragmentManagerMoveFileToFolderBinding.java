/*
 * Wraps the inflated root of fragment_manager_move_file_to_folder by passing it and the optional
 * binding component straight to UnboundLayoutBinding, adding no fields or listeners.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_manager_move_file_to_folder. */
public class FragmentManagerMoveFileToFolderBinding extends UnboundLayoutBinding {
    public FragmentManagerMoveFileToFolderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
