/*
 * Binds a two-button text layout and finds its give-up and correction views by id. It holds no
 * variables, so its binding hooks do nothing. A second constructor lets a subclass hand in two
 * views it mapped itself.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** card_text_layout_base bound (ErrorCorrectionFreeDialog): give up, or proofread with the free use. */
public class CardTextBindingBase extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills, which is why that array
     * has size 3 for slots 1 and 2.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_give_up, 1);
        IDS.put(R.id.btn_correction, 2);
    }

    public final TextView tvGiveUp;
    public final TextView btnCorrection;

    public CardTextBindingBase(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    /** For CardItemBinding3 (dialog_free_error_correction), which maps the two views itself. */
    protected CardTextBindingBase(Object component, View root, int localFieldCount, TextView btnCorrection, TextView tvGiveUp) {
        super(component, root, localFieldCount);
        this.btnCorrection = btnCorrection;
        this.tvGiveUp = tvGiveUp;
    }

    /**
     * Takes the views from slots 1 and 2 and tags the root so the binding can later be found from
     * it. The local field count is 0 because nothing is observed.
     */
    private CardTextBindingBase(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        tvGiveUp = (TextView) v[1];
        btnCorrection = (TextView) v[2];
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
