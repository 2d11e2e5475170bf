/*
 * Concrete binding for a title layout with a root RelativeLayout and one title text view found by
 * the library's R id. No variables are bound. invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only zeroes the flags, so hasPendingBindings is true from construction until
 * the first pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;

public class TitleBinding4 extends TitleBaseBinding  {

    public static final  SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        // The id comes from the library's R class rather than a literal, so slot 1 follows
        // whatever that id resolves to in the inflated layout.
        viewIdsMap.put(R.id.tv_title, 1);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public TitleBinding4(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root at 0 and the title at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdsMap));
    }

    private TitleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
             , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root comes from slot 0; its tag is cleared before setRootTag tags it with this
        // binding.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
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
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
