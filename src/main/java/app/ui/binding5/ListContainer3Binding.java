/*
 * Binds a layout with a list and two text views by mapping their ids into a four-slot array and
 * passing the casts to ListBinding3. It has no variables. Its only state is dirtyFlags:
 * invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reads it, all under
 * the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/** activity_list_container_3 bound (ToolsManagerFragment): the list with its leave and save buttons. */
public class ListContainer3Binding extends ListBinding3 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.item_list, 1);
        viewIdMap.put(R.id.tv_left, 2);
        viewIdMap.put(R.id.tv_right, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending. The constructor's invalidateAll
     * replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public ListContainer3Binding(DataBindingComponent bindingComponent, View view) {
        // The count 4 covers slots 0 to 3, and the highest slot in viewIdMap is 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ListContainer3Binding(DataBindingComponent bindingComponent, View view, Object[] v) {
        // Casts follow viewIdMap: slot 1 is the list, and slots 2 and 3 are the left and right
        // texts.
        super(bindingComponent, view, 0, (RecyclerView) v[1], (TextView) v[2], (TextView) v[3]);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind. hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. No view is written, because there is no variable to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
