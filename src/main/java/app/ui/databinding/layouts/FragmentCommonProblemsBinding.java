/*
 * Binds the common-problems layout by finding its views once at construction and handing them to
 * ListBinding4. The layout has no variables, so every binding hook below either does nothing or
 * returns false.
 */
package app.ui.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;

import app.ui.binding5.ListBinding4;

/** Binding of layout/fragment_common_problems: the question list and the contact-us text. */
public class FragmentCommonProblemsBinding extends ListBinding4 {
    /**
     * Maps each view ID to its slot in the array that mapBindings returns: list goes to slot 1 and
     * title to slot 2. Slot 0 is the root, which is why three slots are requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public FragmentCommonProblemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCommonProblemsBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (RecyclerView) b[1], (TextView) b[2]);
        ((View) b[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables there is never anything waiting to be bound.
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
    }
}
