/*
 * Resolves the model list's RecyclerView by id into a final field. With no variables or
 * expressions, every binding callback does nothing and the binding never reports a pending rebind.
 */
package app.ui.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** fragment_model_list bound: the model list; the layout has no variables. */
public class FragmentModelListBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Puts recycler_view in slot 1; slot 0 of the array holds the root.
        viewIdMap.put(R.id.recycler_view, 1);
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentModelListBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root plus recycler_view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private FragmentModelListBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) v[1];
        // Records this binding on the root view, so the binding can be found from it later.
        setRootTag(view);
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
    }

    @Override
    public boolean hasPendingBindings() {
        // No expression is bound, so a rebind never has work to do.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
