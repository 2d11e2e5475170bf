/*
 * Locates the sort dialog's title, option list and confirm key once, at construction. The first
 * two go to TitleListBinding2, and the confirm key is kept here as btnSure. No variables exist, so
 * each binding hook does nothing and nothing is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/** Binding of layout/dialog_file_sort (FileSortDialog): the title, the list of sort options and the confirm key. */
public class DialogFileSortBinding extends TitleListBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slot numbers in the mapBindings array, whose size of 4 leaves slot 0 for the
        // root.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.btn_sure, 3);
    }

    public final TextView btnSure;

    public DialogFileSortBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogFileSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        // Slot 3 belongs to btn_sure, the one view the superclass constructor does not take.
        this.btnSure = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
