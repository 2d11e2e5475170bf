/*
 * Binds a layout with a FrameLayout root and four TextViews, and takes no variables. mapBindings
 * fills a 5-slot array, finding slots 1 to 4 by view ID. The TextViews go to StatsBinding in slot
 * order 4, 1, 3, 2, while slot 0 stays here as rootLayout. A bind pass has no expressions to
 * apply, so it only clears the dirty flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

public class FrameTextBinding extends StatsBinding {

    /**
     * IDs take slots 1 to 4 and slot 0 is the root, which fits the size 5 given to mapBindings.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout rootLayout;

    static {
        viewIdIndices.put(R.id.wheelview_single, 1);
        viewIdIndices.put(R.id.wheelview_mColon, 2);
        viewIdIndices.put(R.id.wheelview_enter1, 3);
        viewIdIndices.put(R.id.wheelview_day, 4);
    }

    public FrameTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndices));
    }
    private FrameTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // The argument order follows StatsBinding's constructor, not the slot numbers. Reordering
        // these casts alone would change which TextView each parameter receives.
        super(bindingComponent, root, localFieldCount, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, so hasPendingBindings stays true
                // until the first pass.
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
        // Accepts no variable, yet returns true for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
