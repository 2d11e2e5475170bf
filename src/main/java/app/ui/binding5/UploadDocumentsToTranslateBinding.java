/*
 * Binds fragment_upload_documents_to_translate with no variables or view fields. The base class
 * clears the root's tag and registers this binding on it.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_upload_documents_to_translate. */
public class UploadDocumentsToTranslateBinding extends UnboundLayoutBinding {
    public UploadDocumentsToTranslateBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
