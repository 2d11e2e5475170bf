/*
 * Base binding for the input dialog layout; it forwards the component, root and observed-field
 * count to ViewDataBinding and declares no variables.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Extended by DialogInputBinding (dialog_rename_new), the input dialog; no variables.
 */
public abstract class AbsDialogInputBinding extends ViewDataBinding {

    public AbsDialogInputBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, TextView textView2, EditText editText, ImageView imageView, TextView textView3) {
        // localFieldCount is the number of observable fields a subclass watches, passed unchanged
        // to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }
}
