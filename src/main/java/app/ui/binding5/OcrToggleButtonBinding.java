/*
 * Wraps the roots of a layout that has no mapped views and passes them straight to the parent; it
 * adds no fields or behaviour.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_ocr_toogle_button. */
public class OcrToggleButtonBinding extends UnboundLayoutBinding {
    public OcrToggleButtonBinding(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
