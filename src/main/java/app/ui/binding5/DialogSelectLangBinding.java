/*
 * Finds the language dialog's list and close control once, at construction, and exposes them as
 * public fields. The caller fills the list and handles the close click, since the binding has no
 * variables and every hook is empty.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/** dialog_select_lang bound (SelectLangDialog): the language list and its close button. */
public class DialogSelectLangBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // recycler_view is slot 1 and cancel_dialog slot 2; slot 0 is the root, so mapBindings
        // gets a size of 3.
        IDS.put(R.id.recycler_view, 1);
        IDS.put(R.id.cancel_dialog, 2);
    }

    public final RecyclerView recyclerView;
    public final View cancelDialog;

    public DialogSelectLangBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private DialogSelectLangBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        recyclerView = (RecyclerView) v[1];
        // It is kept as a plain View, so any view type can serve as the close control.
        cancelDialog = (View) v[2];
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
