/*
 * Finds the thirteen views of the tool search page through viewIdMap and exposes them as final
 * fields. There are no variables or expressions, so the page sets texts, lists and listeners on
 * these fields itself. mapBindings fills fourteen slots, with the root in slot 0. The dirty flag
 * only records that a rebind was requested: invalidateAll sets it and requests the rebind, and
 * executeBindings just clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.layout.LineWrapLayout;

/** fragment_search_tool bound (ToolsSearchFragment); the page sets its texts and listeners itself. */
public class FragmentSearchToolBinding extends ViewDataBinding {
    /**
     * Slots 1 to 13 must match the casts in the private constructor. Adding a view needs a new id
     * here, a larger count in the call to mapBindings and a new cast.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.et_search, 1);
        viewIdMap.put(R.id.search_clear, 2);
        viewIdMap.put(R.id.btn_cancel, 3);
        viewIdMap.put(R.id.ll_result, 4);
        viewIdMap.put(R.id.rl_search_history, 5);
        viewIdMap.put(R.id.describe, 6);
        viewIdMap.put(R.id.iv_clear_his, 7);
        viewIdMap.put(R.id.flow_history, 8);
        viewIdMap.put(R.id.iv_show_more, 9);
        viewIdMap.put(R.id.rv_tools, 10);
        viewIdMap.put(R.id.ll_other, 11);
        viewIdMap.put(R.id.ll_empty, 12);
        viewIdMap.put(R.id.rv_result, 13);
    }

    @NonNull public final EditText etSearch;
    @NonNull public final View searchClear, btnCancel, llResult, rlSearchHistory, describe, ivClearHis, ivShowMore, llOther, llEmpty;
    @NonNull public final LineWrapLayout flowHistory;
    @NonNull public final RecyclerView rvTools, rvResult;

    /**
     * -1 has every bit set until the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentSearchToolBinding(DataBindingComponent bindingComponent, View view) {
        // 14 is the thirteen ids plus slot 0 for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdMap));
    }

    private FragmentSearchToolBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        etSearch = (EditText) v[1];
        searchClear = (View) v[2];
        btnCancel = (View) v[3];
        llResult = (View) v[4];
        rlSearchHistory = (View) v[5];
        describe = (View) v[6];
        ivClearHis = (View) v[7];
        flowHistory = (LineWrapLayout) v[8];
        ivShowMore = (View) v[9];
        rvTools = (RecyclerView) v[10];
        llOther = (View) v[11];
        llEmpty = (View) v[12];
        rvResult = (RecyclerView) v[13];
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind. That rebind only clears the flag,
        // because nothing is bound.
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
        synchronized (this) {
            // There is nothing to apply. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
