/*
 * Binds the draggable tip dialog's layout by finding two views by ID and passing them to the
 * parent binding. The binding has no variables or observed fields, so every rebind method does
 * nothing.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/** dialog_draggable_tip bound (DragTipDialog): the tip text and its dismiss button. */
public class TitleTextBindingImpl extends TitleTextBinding {
    /**
     * Maps each view ID to a slot in the array that mapBindings fills. Slot 0 is the root, so the
     * tip text goes to slot 1 and the button to slot 2.
     */
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.title_text, 1);
        IDS.put(R.id.btn_know, 2);
    }

    public TitleTextBindingImpl(@Nullable DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private TitleTextBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0, (AppCompatTextView) v[1], (View) v[2]);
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
