/*
 * Binds the tools fragment layout. Six views are found by ID in one hierarchy pass and passed to
 * the HomePageBinding constructor, while the root LinearLayout is kept in a local field. The dirty
 * flag starts as all ones, invalidateAll narrows it to 1 and schedules a rebind, and
 * executeBindings just clears it because nothing is bound by expression.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obrodex.audiototext.ui.view.banner.HomeBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_tools (HomeToolsFragment): the search bar, banner, menu tabs and the tools list.
 */
public class ToolsBinding extends HomePageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the views take slots 1 through 6 and the array
        // passed to mapBindings has 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.home_banner, 2);
        sViewsWithIds.put(R.id.top_list, 3);
        sViewsWithIds.put(R.id.bottom_list, 4);
        sViewsWithIds.put(R.id.more_view, 5);
        sViewsWithIds.put(R.id.rv_fun, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (HomeBanner) bindings[2],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[6]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root.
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
            // Stays true from invalidateAll until executeBindings next runs and resets the flag to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
