/*
 * Binds a title bar layout with a FrameLayout root and no data variables. The views are found by
 * id once in the constructor and passed to the superclass, and the root is kept here. A single
 * dirty bit records a pending rebind, and executeBindings clears it without updating any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.hd.rectificationlib.R;

public class TitleFrameBinding2 extends HeaderBaseBinding {

    /**
     * Four ids map to slots 1 to 4, the first keyed by R.id.tv_title. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131299053, 2);
        sViewsWithIds.put(2131296529, 3);
        sViewsWithIds.put(2131296488, 4);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public TitleFrameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TitleFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 3, 1 and 2 in that order. The first three are all
        // TextView, so a wrong index compiles and hands over the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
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
