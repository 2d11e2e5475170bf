/*
 * Binds a card list item: it maps ten views of an inflated layout into ListItemBinding3 and keeps
 * the RoundRectView root here. It declares no variables, so executeBindings has nothing to apply
 * and only clears the pending flag that invalidateAll sets. hasPendingBindings reports that flag
 * until a binding pass runs.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ItemCardBinding2 extends ListItemBinding3 {

    /**
     * All nine non-root views are located by id, filling slots 1 to 9 of the array from
     * mapBindings. Slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags;

    public final RoundRectView rootCard;

    static {
        viewIdIndex.put(2131296886, 1);
        viewIdIndex.put(2131297351, 2);
        viewIdIndex.put(2131297624, 3);
        viewIdIndex.put(2131298741, 4);
        viewIdIndex.put(2131298596, 5);
        viewIdIndex.put(2131298743, 6);
        viewIdIndex.put(2131298717, 7);
        viewIdIndex.put(2131297304, 8);
        viewIdIndex.put(2131297241, 9);
    }

    public ItemCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    /**
     * Slots are passed in the base constructor's order, not slot order; for example, slot 9 is the
     * first image view and slot 1 is the FrameLayout. Changing viewIdIndex needs matching casts
     * here, or a ClassCastException is thrown.
     */
    private ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootCard = (RoundRectView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, and it keeps hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock and updates no views.
        synchronized (this) {
            this.dirtyFlags = 0l;
        }
    }
}
