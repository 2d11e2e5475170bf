/*
 * Adds nothing to OcrScanBinding; the one constructor hands the optional binding component and the
 * array of root views to the superclass unchanged.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_ocr_scan (its several roots). */
public class ViewOcrScanBindingImpl extends OcrScanBinding {
    public ViewOcrScanBindingImpl(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
