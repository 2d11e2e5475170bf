/*
 * Binds one row of the interpretation list. mapBindings finds the root, both texts and the divider
 * in one pass, and the constructor stores them as final fields. No variables exist, so the rebind
 * methods do nothing and hasPendingBindings always returns false.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** item_trans_txt bound (TransTxtAdapter): one finished sentence of simultaneous interpretation and its translation. */
public class TransItemBinding extends ViewDataBinding {
    /**
     * Slot 0 belongs to the root, so the three IDs take slots 1 to 3 and the array has 4 entries.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_origin_text, 1);
        IDS.put(R.id.tv_trans_text, 2);
        IDS.put(R.id.divider, 3);
    }

    public final View container;
    public final TextView originText;
    public final TextView transText;
    /**
     * The divider, stored under the name view.
     */
    public final View view;

    public TransItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, IDS));
    }

    private TransItemBinding(DataBindingComponent component, View root, Object[] v) {
        // Passes 0 local fields because the row observes nothing.
        super(component, root, 0);
        container = (View) v[0];
        originText = (TextView) v[1];
        transText = (TextView) v[2];
        view = (View) v[3];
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
