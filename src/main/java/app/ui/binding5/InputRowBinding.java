/*
 * Binds a search row: a LinearLayout root, a show-search button, a search button and a search text
 * field, located by id and passed to the base class. No variables are bound, so the dirty flags
 * only track whether a rebind is pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

public class InputRowBinding extends InputRowBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the two buttons and the edit field. Slot 0 has no entry in this map.
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_show_search, 1);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_search, 2);
        sViewsWithIds.put(com.obrodex.audiototext.R.id.edit_search, 3);
    }
    public final LinearLayout rootLayout;

    public InputRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 to 3. A new id needs a slot below this count, or the count
        // must be raised to cover it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Maps the inflated views once and hands them to the base binding.
    private InputRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[1],
                (AppCompatImageButton) bindings[2],
                (EditText) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any previous bits with 0x1 and schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. invalidateAll in the constructor sets it to 0x1 after this
     * initializer runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
