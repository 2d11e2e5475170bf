/*
 * Concrete data binding for a layout rooted at a RoundRectView with a RecyclerView inside it,
 * built on RecyclerBindingBase. The public constructor has ViewDataBinding.mapBindings collect the
 * views into a two-slot array. The private constructor hands slot 1 to the base class and keeps
 * slot 0 as the root. No variables are bound, so the dirty flags only record whether the initial
 * pass is still pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundRectListBinding extends RecyclerBindingBase {
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Maps this key to slot 1 of the mapped array, which the constructor casts to
        // RecyclerView.
        VIEW_IDS.put(2131298033, 1);
    }

    @NonNull
    public final RoundRectView roundRectView;
    /**
     * A value of 1 means a bind is pending, and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public RoundRectListBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 2 covers slot 0, read as the root, and slot 1 from VIEW_IDS; no included
        // layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private RoundRectListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // This is a placeholder, because invalidateAll at the end of the constructor replaces it
        // with 1.
        mDirtyFlags = -1L;

        roundRectView = (RoundRectView) bindings[0];
        roundRectView.setTag(null);

        // setRootTag links this binding to the root view, so DataBindingUtil can look the binding
        // up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and written only under this lock, so hasPendingBindings never sees a
        // half-updated state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules the first pass, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
