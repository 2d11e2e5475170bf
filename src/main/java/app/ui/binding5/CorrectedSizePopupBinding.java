/*
 * Binds the corrected-count popup by finding its message and tip text views by id and exposing
 * them as fields. It has no variables, so every binding hook is empty and nothing is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** pop_corrected bound (CorrectedSizePopup, SizeMeasurePopup): the count of corrections and the tip. */
public class CorrectedSizePopupBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 and 2 of the array that mapBindings fills, so that array is sized 3.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_message, 1);
        IDS.put(R.id.tv_tip, 2);
    }

    public final TextView messageView;
    public final TextView tvTip;

    public CorrectedSizePopupBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private CorrectedSizePopupBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        messageView = (TextView) v[1];
        tvTip = (TextView) v[2];
        // Tags the root with this binding so it can be looked up from the view. The local field
        // count is 0 because no observable is tracked.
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
