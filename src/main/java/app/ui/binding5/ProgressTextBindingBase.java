package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** A waiting dialog's views: the spinning progress bar and the tip shown under it. */
public abstract class ProgressTextBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final AppCompatTextView tipView;

    public ProgressTextBindingBase(Object component, View root, int localFieldCount, ProgressBar progressBar, AppCompatTextView tipView) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
        this.tipView = tipView;
    }
}
