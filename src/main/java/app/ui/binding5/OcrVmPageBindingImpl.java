/*
 * Wraps one inflated root that has no mapped views and passes it to the parent unchanged; it adds
 * no fields or behaviour.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/ocr_vm_page. */
public class OcrVmPageBindingImpl extends UnboundLayoutBinding {
    public OcrVmPageBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
