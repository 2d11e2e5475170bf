/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView and holds no variables, so its
 * bindings reduce to tracking a dirty flag. Construction maps both views, passes the list to
 * LayoutBindingBase and calls invalidateAll, whose scheduled pass just clears the flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class ConstraintRecyclerBinding extends LayoutBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout constraintLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id-mapped view goes to slot 1, which is cast to RecyclerView below; slot 0 is
        // the root.
        sViewsWithIds.put(2131296734, 1);
    }

    public ConstraintRecyclerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private ConstraintRecyclerBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) mapBindings[1]);
        // Nonzero, so the binding counts as pending until the first executeBindings; invalidateAll
        // then sets it to 1.
        this.mDirtyFlags = -1L;
        this.constraintLayout = (ConstraintLayout) mapBindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only resets the flag and hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
