/*
 * Adds no behaviour to OcrToggleButtonBinding: its single constructor forwards the optional
 * binding component and the array of root views, unchanged, to the superclass.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout/view_ocr_toogle_button (its several roots). */
public class ViewOcrToogleButtonBindingImpl extends OcrToggleButtonBinding {
    public ViewOcrToogleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
