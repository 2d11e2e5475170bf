/*
 * Binds vm_upload_doc with no variables or view fields. UnboundLayoutBinding does all root setup.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_upload_doc. */
public class UploadDocBinding extends UnboundLayoutBinding {
    public UploadDocBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
