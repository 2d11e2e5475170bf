/*
 * Finds the views of the direction dialog through mapBindings and passes the title, subtitle,
 * three radio buttons and their group to RadioOptionsBinding2. The two buttons are then assigned
 * to fields inherited from the base. The binding has no variables, so the dirty flag only records
 * whether a rebind has been requested.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog__radio_options_2, the PDF direction dialog (PdfAdjustDirectionDialog): title,
 * the three options in their group and the two buttons. Nothing is bound by expression.
 */
public class RadioOptionsBinding2Impl extends RadioOptionsBinding2 {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.id_7f0906e2, 3);
        sViewsWithIds.put(R.id.id_7f0906de, 4);
        sViewsWithIds.put(R.id.third_option, 5);
        sViewsWithIds.put(R.id.option_group, 6);
        sViewsWithIds.put(R.id.btn_left, 7);
        sViewsWithIds.put(R.id.btn_right, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RadioOptionsBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RadioOptionsBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third view argument is passed as null, and the first view argument is slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], null,
                (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[6]);
        // These fields are assigned after super returns, so the base constructor cannot use them.
        btnLeft = (TextView) bindings[7];
        btnRight = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests a bind; the bind only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so the only effect is ending the pending state.
            mDirtyFlags = 0;
        }
    }
}
