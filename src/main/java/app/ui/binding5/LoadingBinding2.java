/*
 * Abstract binding base for a loading view with a message text and a progress bar, both passed to
 * the constructor. The constructor does not set btnCancel, so it stays null until assigned.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding2 extends ViewDataBinding {
    public LoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView loadingText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final ProgressBar progressBar;
    /** The cancel button of the recognition progress dialog (dialog_ocr); set by the subclass. */
    public View btnCancel;
}
