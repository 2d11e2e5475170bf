/*
 * mapBindings walks both roots into a two-slot array, slot 0 being the tagged down line and slot 1
 * the view found through IDS, and these become the superclass's ivDown and ivUp. With no variables
 * or expressions, every binding callback does nothing and nothing is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** view_scan bound: a merge layout of two roots; the first carries the layout tag, the second is found by id. */
public class ViewScanBindingImpl extends ViewScanBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Puts iv_up in slot 1; the down line is not listed here and reaches slot 0 through its
        // binding tag instead.
        IDS.put(R.id.iv_up, 1);
    }

    public ViewScanBindingImpl(DataBindingComponent component, View[] roots) {
        this(component, roots, mapBindings(component, roots, 2, null, IDS));
    }

    private ViewScanBindingImpl(DataBindingComponent component, View[] roots, Object[] v) {
        super(component, roots[0], 0, (ImageView) v[0], (ImageView) v[1]);
        ivDown.setTag(null);
        // Records this binding on every root, so the binding can be found from either view of the
        // merge layout.
        setRootTag(roots);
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
