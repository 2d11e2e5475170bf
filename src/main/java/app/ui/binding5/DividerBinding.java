/*
 * Abstract ViewDataBinding base that exposes one final View, line3, set from its constructor
 * argument once the superclass is initialized.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

    // fields
    public final android.view.View line3;

    public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line3
        , android.widget.TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line3 = line3;
    }
}
