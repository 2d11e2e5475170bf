/*
 * Base binding for the multiple-hint dialog layout; it forwards the component, root and
 * observed-field count to ViewDataBinding and holds no variables.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Extended by ItemFooterBinding (dialog_hint_multiple); no variables.
 */
public abstract class AbsItemFooterBinding extends ViewDataBinding {

    public AbsItemFooterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, TextView textView, Button button) {
        // The image, text and button arguments reach only this signature; ViewDataBinding receives
        // just the first three.
        super(bindingComponent, root, localFieldCount);
    }
}
