/*
 * Serves as the ViewDataBinding base of the auto-stop dialog's binding. It passes the component,
 * root and local field count up, and its three view arguments are never stored.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Extended by FrameItemBinding (dialog_simu_auto_stop); no variables.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    public DataBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
    }
}
