/*
 * Binding for a layout whose only view is a Space root. The constructor finds it as slot 0 with no
 * id map, clears its tag and schedules one rebind. No variables exist, so executeBindings only
 * resets the dirty flag.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SpacerBinding extends SpacerBinding2 {
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is bound, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts every id and stores nothing.
        return true;
    }

    public SpacerBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and a null map: only the root is located, so no key lookup is needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SpacerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Space) objArr[0]);
        this.dirtyFlags = -1L;
        this.spacer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
