/*
 * Binds a list item layout that has no data variables. The views are looked up once by id, three
 * are passed to the superclass, and the root LinearLayout is kept here. Rebind bookkeeping is a
 * single dirty bit: executeBindings resets it and writes nothing, setVariable accepts any id, and
 * field changes never trigger work.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ListItemBinding2 extends ListItemBaseBinding {

    /**
     * Three ids map to slots 1, 2 and 3. The root sits at slot 0 without an entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297123, 1);
        sViewsWithIds.put(2131298844, 2);
        sViewsWithIds.put(2131299061, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ListItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots are passed in order 1, 2, 3. The last is cast only to View, so any view
        // type may sit at that id.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
