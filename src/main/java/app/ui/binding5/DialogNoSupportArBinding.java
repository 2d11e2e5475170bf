/*
 * Finds the no-AR dialog's OK button once and exposes it as btnOk for the dialog to wire up. With
 * no variables, every binding hook is empty.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** dialog_no_support_ar bound, the no-AR dialog: its OK button; the layout has no variables. */
public class DialogNoSupportArBinding extends ViewDataBinding {
    /**
     * Unlike the other id tables here, this one is public. It maps btn_ok to slot 1, and slot 0 is
     * the root, giving the size of 2 passed below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btn_ok, 1);
    }

    public final TextView btnOk;

    public DialogNoSupportArBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private DialogNoSupportArBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        btnOk = (TextView) v[1];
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
        // This is always false: there are no variables whose changes could be waiting.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
