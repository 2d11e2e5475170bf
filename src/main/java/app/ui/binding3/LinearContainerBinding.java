/*
 * Data binding whose only bound view is the LinearLayout root of its layout. It has no variables
 * and no expressions to evaluate. The constructor maps and tags the root, then calls invalidateAll
 * to schedule a rebind. That rebind only resets the dirty flag back to zero.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends BaseViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Pending-work flag. It starts at -1 but is set to 1 by invalidateAll before construction
     * ends, and it drops to 0 after executeBindings.
     */
    public long dirtyFlags = -1;


    public LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is requested because the root is the only tagged view, so the array has
        // length 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag that was used for mapping is removed once the root is captured.
        rootLayout.setTag(null);
        setRootTag(root);
        // Guarantees hasPendingBindings returns true until the first executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind request is made outside the lock so that the frame callback is not scheduled
        // while the monitor is held.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Every variable id is reported as set, but no value is kept.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
