/*
 * Finds the compress dialog's views through mapBindings and passes them to RadioOptionsBinding,
 * then copies them into the option and cancel fields. setClick stores a listener and invalidates
 * the binding, and executeBindings sets that listener on the three options. The cancel button and
 * the group never receive it here.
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
 * Binding of layout/compress_dialog, the PDF compress dialog (PdfCompressDialog): the three levels in
 * their group, which get the click handler, and the cancel button.
 */
public class RadioOptionsBindingImpl extends RadioOptionsBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.optionOne, 2);
        sViewsWithIds.put(R.id.optionTwo, 3);
        sViewsWithIds.put(R.id.optionThree, 4);
        sViewsWithIds.put(R.id.optionGroup, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public RadioOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RadioOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final view argument is passed as null; cancel is assigned from slot 6 after super
        // returns.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3],
                (RadioButton) bindings[4], (RadioGroup) bindings[5], null);
        // Copies the views stored by the base under primary, radio1, radio2 and radioGroup into
        // the option fields that executeBindings uses.
        optionOne = primary;
        optionTwo = radio1;
        optionThree = radio2;
        optionGroup = radioGroup;
        btnCancel = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener onClickListener) {
        // The listener is only stored here; it reaches the views when the rebind requested by
        // invalidateAll runs.
        clickListener = onClickListener;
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
            mDirtyFlags = 0;
        }
        // A null clickListener removes the listeners from all three options.
        optionOne.setOnClickListener(clickListener);
        optionTwo.setOnClickListener(clickListener);
        optionThree.setOnClickListener(clickListener);
    }
}
