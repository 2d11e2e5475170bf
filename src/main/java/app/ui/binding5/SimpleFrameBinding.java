/*
 * Binds a layout made of a root LinearLayout that holds a LinearLayout and a FrameLayout, with no
 * variables or expressions. The constructor maps three slots, passes slots 1 and 2 to
 * FrameBindingBase and keeps slot 0 as rootLayout. dirtyFlags is set by invalidateAll and cleared
 * by executeBindings, which does nothing else.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SimpleFrameBinding extends FrameBindingBase  {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slot 0 has no id entry because it is the root layout itself.
        viewIdToIndex.put(2131296554, 1);
        viewIdToIndex.put(2131296631, 2);
    }

    public final LinearLayout rootLayout;

    public SimpleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two child views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdToIndex));
    }

    private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (FrameLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared, then setRootTag points the root view at this binding.
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 lasts only until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag so that hasPendingBindings returns
            // false.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }
}
