/*
 * Finds the tip's two text views once, through mapBindings, and holds them in fields for the popup
 * to fill. There are no variables or expressions, so every ViewDataBinding override does nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** simple_text bound (ErrorCorrectionTipPop): the proofreading tip with its example link. */
public class SimpleTextBaseBinding extends ViewDataBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        // Slot 1 is the tip text and slot 2 is the example link. Slot 0 stays reserved for the
        // root.
        IDS.put(R.id.tv_tip, 1);
        IDS.put(R.id.tv_example, 2);
    }

    public final TextView tvTip;
    public final TextView tvExample;

    public SimpleTextBaseBinding(DataBindingComponent component, View root) {
        // Allocates three slots: the root plus the two mapped text views.
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private SimpleTextBaseBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        tvTip = (TextView) v[1];
        tvExample = (TextView) v[2];
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Always returns false because the layout declares no variables.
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
