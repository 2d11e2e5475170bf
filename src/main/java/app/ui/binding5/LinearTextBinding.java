/*
 * Binding for a LinearLayout root that holds one TextView and declares no variables. mapBindings
 * fills two slots, the root in slot 0 and the text view, found by id, in slot 1, and the
 * constructor passes the text view up to the base class. After invalidateAll schedules a pass,
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearTextBinding extends LinearTextBindingBase {

    /**
     * A single id entry that routes the text view to slot 1. The constructor casts that slot to
     * TextView, so the view with this id must be one.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296530, 1);
    }

    /**
     * Starts at -1 so hasPendingBindings is true until the first pass; invalidateAll then sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public LinearTextBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, sViewsWithIds));
    }

    private LinearTextBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, ((TextView) bindings[1]));
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root's binding tag so it is not mapped twice, then setRootTag links the root
        // back to this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
