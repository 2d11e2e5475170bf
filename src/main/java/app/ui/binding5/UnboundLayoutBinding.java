package app.ui.binding5;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of layouts whose views no code binds: no variables, no expressions, so a
 * rebind has nothing to do. The mapper creates the subclass for the layout's tag; the constructor
 * clears the root's layout tag and tags the root(s) with the binding.
 */
public abstract class UnboundLayoutBinding extends ViewDataBinding {
    protected UnboundLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    protected UnboundLayoutBinding(@Nullable DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
        for (View root : roots) root.setTag(null);
        setRootTag(roots);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
