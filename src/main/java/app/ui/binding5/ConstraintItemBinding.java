/*
 * Binds a ConstraintLayout row whose two images and one text view go to DualImageBinding, while
 * the root layout is kept here; there are no variables or observable fields. Construction locates
 * views by id into a four-slot array, wires them into the base, and marks the binding dirty.
 * executeBindings only clears that flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintItemBinding extends DualImageBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray idToIndexMap = new SparseIntArray();
    static {
        // Slot 0, the root, is not listed here. Slots 1 to 3 feed the base constructor in the
        // order 3, 1, 2, so a change to this map must be mirrored in the casts below.
        idToIndexMap.put(2131297345, 1);
        idToIndexMap.put(2131298723, 2);
        idToIndexMap.put(2131297304, 3);
    }

    /**
     * Stays -1 only until invalidateAll sets bit 0 at the end of construction. Any nonzero value
     * counts as a pending rebind.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndexMap));
    }

    // Receives the views found by mapBindings, indexed by their binding tags.
    private ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root before setRootTag attaches
        // this binding to it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here reads a variable, so a rebind only resets the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
