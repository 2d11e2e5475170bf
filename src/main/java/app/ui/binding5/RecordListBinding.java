/*
 * Finds the records list and its empty text once, through mapBindings. It declares no variables,
 * so the overrides only satisfy ViewDataBinding; the fragments fill the list and show or hide the
 * empty text through the public fields.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_record_list, one page of /app/record (RecordFileFragment,
 * RecordFavoritesFragment): the records list and the text shown when it is empty.
 */
public class RecordListBinding extends ViewDataBinding {
    /**
     * View id to slot: 1 list, 2 empty text; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;

    public RecordListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        recyclerView = (RecyclerView) bindings[1];
        tvEmpty = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, since nothing here can mark work pending.
     */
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
