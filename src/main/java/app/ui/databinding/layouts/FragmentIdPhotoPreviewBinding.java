/*
 * Binding type for fragment_id_photo_preview that adds nothing. The constructor hands the binding
 * component and inflated root to UnboundLayoutBinding.
 */
package app.ui.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.UnboundLayoutBinding;

/** Binding of layout/fragment_id_photo_preview. */
public class FragmentIdPhotoPreviewBinding extends UnboundLayoutBinding {
    public FragmentIdPhotoPreviewBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
