/*
 * Finds a sort option row's name and check mark by id and keeps them as final fields for the row's
 * owner to fill. It clears the root's layout tag and attaches the binding to the root. No
 * expression bindings exist.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** Binding of layout/vm_item_file_sort (a FileSortVm row): the option's name and its check mark. */
public class ItemFileSortBinding extends ViewDataBinding {
    /**
     * tv_name goes to slot 1 and iv_check to slot 2; with the root in slot 0 that makes the 3
     * slots asked for below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
    }

    public final TextView tvName;
    public final ImageView ivCheck;

    public ItemFileSortBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemFileSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvName = (TextView) bindings[1];
        this.ivCheck = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Attaches the binding to the root so it can be recovered from the view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so there is never pending work.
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
