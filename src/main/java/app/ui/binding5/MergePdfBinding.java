/*
 * Adds nothing of its own: it passes the component and root on to UnboundLayoutBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/vm_merge_pdf. */
public class MergePdfBinding extends UnboundLayoutBinding {
    public MergePdfBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
