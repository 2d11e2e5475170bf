/*
 * Binds the copy-and-move page. The constructor finds the back button, title, folder list and
 * empty text once and keeps them in final fields. The layout has no variables, so the binding
 * hooks are all empty.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/fragment_copy_and_move (/app/copyAndMove): back, the title, the folders and the
 * text shown when there is none.
 */
public class FragmentCopyAndMoveBinding extends ViewDataBinding {
    /**
     * Each ID's value is its index in the mapped array. Slot 0 is kept for the root, which is why
     * mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;

    public FragmentCopyAndMoveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the view under that ID has the field's type; a different widget there
     * makes construction fail with a ClassCastException.
     */
    private FragmentCopyAndMoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        tvTitle = (TextView) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        tvEmpty = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view later.
        setRootTag(root);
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
