/*
 * Binds the add-page item layout: the add button is located through a one-entry id map, and the
 * layout has no variables, observed fields or bound expressions.
 */
package app.ui.binding5;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obrodex.audiototext.R;

/** fragment_add_scan_image bound (AddScanImageItem): the add-page button after the last page. */
public class AddScanImageBinding extends ViewDataBinding {
    /**
     * Maps btn_add to binding slot 1.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.btn_add, 1);
    }

    public final android.view.View btnAdd;

    public AddScanImageBinding(DataBindingComponent component, View root) {
        // Two slots, with no included layouts: slot 0 is the root and slot 1 is the add button.
        this(component, root, mapBindings(component, root, 2, null, IDS));
    }

    private AddScanImageBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        // Cast to plain View, so the layout's btn_add may be any view type.
        btnAdd = (android.view.View) v[1];
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is refused, because the layout declares no variables.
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
