package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base binding of a title row (layout/vm_offline_pkg_title): a second text and the title; no variables. */
public abstract class TitleBindingBase extends ViewDataBinding {
    public final TextView secondText;
    public final TextView titleView;

    protected TitleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView secondText,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.secondText = secondText;
        this.titleView = titleView;
    }
}
