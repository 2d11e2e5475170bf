/*
 * Abstract binding base that keeps a panel's positive and negative buttons as final fields, set
 * once in the constructor. It also holds a public listener slot that ButtonPanelBinding fills from
 * setVariable and reads in executeBindings.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.PopupActionListener;

public abstract class BaseButtonBinding extends ViewDataBinding {
    public final Button positiveButton;
    public final Button negativeButton;
    /**
     * Null until a listener is bound through setVariable.
     */
    public PopupActionListener viewModel;

    public BaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button positiveButton, Button negativeButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}
