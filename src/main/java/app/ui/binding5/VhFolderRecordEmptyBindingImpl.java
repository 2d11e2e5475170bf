/*
 * Binds vh_folder_record_empty with no variables or view fields. UnboundLayoutBinding clears the
 * root's tag and registers the binding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vh_folder_record_empty. */
public class VhFolderRecordEmptyBindingImpl extends UnboundLayoutBinding {
    public VhFolderRecordEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
