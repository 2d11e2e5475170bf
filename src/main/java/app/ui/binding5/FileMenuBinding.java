/*
 * Finds the folder menu's name text and three action texts once, at construction, and exposes them
 * as public fields for the popup to fill and wire up. The layout has no variables, so all binding
 * hooks are no-ops and nothing is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** Binding of layout/menu_file (FileMenuPopup): the folder's name and its three actions. */
public class FileMenuBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 4 of the mapBindings array; a size of 5 reserves slot 0 for the
        // root, whose layout tag the constructor clears.
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.first_action, 2);
        sViewsWithIds.put(R.id.second_action, 3);
        sViewsWithIds.put(R.id.third_action, 4);
    }

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView firstAction;
    @NonNull
    public final TextView secondAction;
    @NonNull
    public final TextView thirdAction;

    public FileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        nameText = (TextView) b[1];
        firstAction = (TextView) b[2];
        secondAction = (TextView) b[3];
        // Each slot is cast to TextView, so every one of these four ids must name a TextView or a
        // subclass in the layout.
        thirdAction = (TextView) b[4];
        ((View) b[0]).setTag(null);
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
