package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding of a layout whose only bound view is its root (layout/fragment_rule_measure). */
public abstract class RootLayoutBindingBase extends ViewDataBinding {
    protected RootLayoutBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
