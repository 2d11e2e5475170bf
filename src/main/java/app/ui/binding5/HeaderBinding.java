/*
 * Binding with no variables that locates four views and hands all of them to the
 * HeaderBaseBinding2 superclass, clearing the tag only on headerLayout. executeBindings does
 * nothing but reset the dirty flag, so hasPendingBindings is true only between invalidateAll and
 * the next rebind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class HeaderBinding extends HeaderBaseBinding2 {
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value; no binding reads it.
        return true;
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131298917, 1);
        viewIdMap.put(2131298924, 2);
        viewIdMap.put(2131298639, 3);
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0, the root LinearLayout, goes first and slot 3, the Space, second; a cast throws
        // if the layout puts another view type in a slot.
        super(bindingComponent, view, 0, (LinearLayout) objArr[0], (Space) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.headerLayout.setTag(null);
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
