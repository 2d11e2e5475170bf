/*
 * Maps the icon and name views of one search result by id into final fields, then requests a
 * single empty rebind. A one-bit dirty flag, guarded by synchronizing on the binding, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. No view is changed by
 * any of these steps.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/vm_search_func: one function found by the tools search, its icon and
 * name. Slot 0 is the root, slot 1 the icon, slot 2 the name; nothing is bound by expression,
 * SearchFuncBinder sets both.
 */
public class SearchFuncBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView textView;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with bit 1. Any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SearchFuncBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 3 so slot 2, the highest id mapped above, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchFuncBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconImage = (ImageView) bindings[1];
        this.textView = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass through the base class instead of running bindings
        // inline, so the flag can stay set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
