/*
 * Exposes one text view, which mapBindings places in slot 1 of a two-slot array. It has no
 * variables, so each binding hook returns false or does nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** menu_next_page bound (NextPagePopup): the hint that more pages follow. */
public class NextPageBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_next_page, 1);
    }

    public final TextView tvNextPage;

    public NextPageBinding(DataBindingComponent component, View root) {
        // The count 2 covers slot 0 and slot 1, the only slot in IDS.
        this(component, root, mapBindings(component, root, 2, null, IDS));
    }

    private NextPageBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // This is null if the layout has no view with that id. A view of another type throws
        // ClassCastException.
        tvNextPage = (TextView) v[1];
        // Stores this binding on the root view so it can be looked up from the view later.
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
