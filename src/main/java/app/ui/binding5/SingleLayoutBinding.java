/*
 * Binding for a layout whose only captured view is its RelativeLayout root, with no variables or
 * expressions. The constructor maps the root, clears its tag and schedules one bind.
 * executeBindings only clears the single dirty bit, and setVariable accepts any id without storing
 * it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends BaseLayoutBinding {
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The base takes no view arguments, so mapping can come after it, unlike the other
        // bindings here.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A null id table and one slot mean that only the root, in slot 0, is captured.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as handled.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
