/*
 * Abstract binding base for a progress-and-text layout. It receives a TextView and a ProgressBar
 * but keeps neither, forwarding only the rest to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBaseBinding extends ViewDataBinding {

    public ProgressTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
