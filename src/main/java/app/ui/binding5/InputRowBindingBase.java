/*
 * Stores the three views a subclass looks up for the edit word dialog as final fields, once the
 * ViewDataBinding base is set up.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

/**
 * Extended by InputRowBinding (dialog_edit_word, EditWordDialog): cancel and confirm buttons and the text being edited.
 */
public abstract class InputRowBindingBase extends ViewDataBinding {
    public final AppCompatImageButton btnCancel;
    public final AppCompatImageButton btnSure;
    public final EditText etContent;

    public InputRowBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton btnCancel, AppCompatImageButton btnSure, EditText etContent) {
        // localFieldCount is the number of observable fields the subclass tracks; the base keeps
        // that many observer slots.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.etContent = etContent;
    }
}
