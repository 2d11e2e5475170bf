/*
 * Maps seven views of the search record page by id and tags the root. The clear button and the
 * title share one forwarding listener. The superclass constructor receives only the search field,
 * and the other view fields are assigned after it returns. setClick only stores the listener, and
 * with no variables or dirty state every other binding callback does nothing or returns false.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/activity_search_record (RCSearchFragment): the title (leave) and the clear button
 * go to the click listener set at the time of the tap.
 */
public class SearchListBindingImpl extends SearchListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        int[] ids = {R.id.et_search, R.id.tv_label, R.id.search_clear, R.id.title_text, R.id.empty_layout,
                R.id.second_list_view, R.id.list_view};
        // Each id gets its array position plus one, so et_search lands in slot 1 and list_view in
        // slot 7. mapBindings is sized 8 so slot 7 fits.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    public SearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, null, (EditText) b[1], null, null, null, null, null, null, null);
        etSearch = (EditText) b[1];
        tvLabel = (TextView) b[2];
        searchClear = (TextView) b[3];
        titleText = (TextView) b[4];
        emptyLayout = (View) b[5];
        secondListView = (RecyclerView) b[6];
        listView = (RecyclerView) b[7];
        // The listener is not captured here, so setClick may run before or after construction, and
        // a later call replaces the target. While it is null, a tap on either view does nothing.
        View.OnClickListener forward = v -> {
            if (click != null) click.onClick(v);
        };
        searchClear.setOnClickListener(forward);
        titleText.setOnClickListener(forward);
        ((View) b[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(@Nullable View.OnClickListener onClickListener) {
        // No rebind is needed, because the forwarder reads this field when each tap arrives.
        click = onClickListener;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
