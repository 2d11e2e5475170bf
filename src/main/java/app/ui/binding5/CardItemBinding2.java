/*
 * Binding for a layout with no bound variables. The constructor locates five views, passes four of
 * them to the IconRowBinding superclass and keeps the RelativeLayout root itself. Because nothing
 * is bound, executeBindings only clears the dirty flag. The only state is therefore a
 * pending-rebind marker: invalidateAll sets it and the next rebind resets it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CardItemBinding2 extends IconRowBinding {
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, yet nothing is stored, and executeBindings
        // reads no variable.
        return true;
    }

    /**
     * Maps each key to a slot in the array mapBindings fills, here slots 1 to 4; slot 0, the root,
     * needs no entry.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297345, 1);
        viewIdMap.put(2131298723, 2);
        viewIdMap.put(2131298626, 3);
        viewIdMap.put(2131296433, 4);
    }

    public CardItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Views reach the superclass in slot order 4, 1, 3, 2, so argument position, not slot
        // number, decides which field each one fills.
        super(bindingComponent, view, 0, (View) objArr[4], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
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
