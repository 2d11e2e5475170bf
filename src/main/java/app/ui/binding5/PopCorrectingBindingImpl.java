/*
 * Finds the single tv_correcting view at slot 1 and hands it to TextOnlyBinding. The layout binds
 * nothing, so each hook returns false or does nothing, and no rebind is ever pending.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** pop_correcting bound (CorrectingPop): how many corrections are being made. */
public class PopCorrectingBindingImpl extends TextOnlyBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.tv_correcting, 1);
    }

    public PopCorrectingBindingImpl(DataBindingComponent component, View root) {
        // The size 2 covers slot 0 and the text view's slot 1.
        this(component, root, mapBindings(component, root, 2, null, IDS));
    }

    private PopCorrectingBindingImpl(DataBindingComponent component, View root, Object[] v) {
        // v[1] is cast to AppCompatTextView, so tv_correcting must be that type or a subclass in
        // the layout, or construction throws ClassCastException.
        super(component, root, 0, (AppCompatTextView) v[1]);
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
