/*
 * Looks up the back button, search field, clear icon and result list with findViewById instead of
 * mapBindings, then tags the root with the binding. There are no variables or dirty state, so
 * every binding callback returns false or does nothing.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

/** fragment_search_spec bound: the spec search page (back, the name field with its clear icon, the found specs). */
public class SearchSpecBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final RecyclerView recyclerView;

    public SearchSpecBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for an id missing from the layout, so any of these final
        // fields can be null.
        backButton = root.findViewById(R.id.back_button);
        etSearch = root.findViewById(R.id.et_search);
        ivClear = root.findViewById(R.id.iv_clear);
        recyclerView = root.findViewById(R.id.recycler_view);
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
