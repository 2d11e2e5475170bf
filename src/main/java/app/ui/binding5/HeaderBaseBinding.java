/*
 * Abstract data binding base that passes the root to ViewDataBinding and keeps the divider view as
 * separatorView for callers, leaving the binding logic to a subclass.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {
    public final View separatorView;

    public HeaderBaseBinding(Object bindingComponent, View root, int intId, TextView tvSrc, TextView tvDest,
                             TextView tvTime, View viewDivider) {
        super(bindingComponent, root, intId);
        this.separatorView = viewDivider;
    }

}
