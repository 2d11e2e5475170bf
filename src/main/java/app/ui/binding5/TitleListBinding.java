/*
 * Binds a layout made of a LinearLayout root, two TextViews and a RecyclerView, locating the three
 * child views by resource ID and passing them to its base class. It has no variables, so binding
 * only sets and clears a dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

public class TitleListBinding extends TextButtonBinding {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    
    public long dirtyFlags = 0xffffffffffffffffL;

	public TitleListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
         // Four slots: the root in 0 and the three mapped views in 1 to 3.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

	private TitleListBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base receives the root, then slot 3, slot 2 and slot 1. The view with ID tv_right is
        // therefore passed before tv_title, both as TextView.
        super(bindingComponent, root, 0
, (LinearLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the tag of rootLayout, the base's field, before setRootTag attaches this binding
        // to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
            this.dirtyFlags = 0;
        }
    }
}
