/*
 * Maps seven dialog views by id into final fields, clears the layout tag in slot 0, tags the root
 * with this binding and starts one empty rebind pass. A one-bit dirty flag, read and written under
 * a lock on the binding, is set by invalidateAll and checked by hasPendingBindings.
 * executeBindings clears it without changing any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog_set_pdf_pwd, the PDF password dialog: the password, its repetition, their
 * clear icons, the message line and the two buttons. Slot 0 is the root; nothing is bound by
 * expression, SetPdfPwdDialog drives the views.
 */
public class SetPdfPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final EditText confirmEdit;

    @NonNull
    public final ImageView ivConfirmPwdDel;

    @NonNull
    public final ImageView ivPwdDel;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_edit, 1);
        sViewsWithIds.put(R.id.confirm_edit, 2);
        // iv_confirm_pwd_del takes slot 3, ahead of iv_pwd_del at slot 4. The casts in the
        // constructor follow these slots, so keep the two in step when reordering.
        sViewsWithIds.put(R.id.iv_confirm_pwd_del, 3);
        sViewsWithIds.put(R.id.iv_pwd_del, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.btn_left, 6);
        sViewsWithIds.put(R.id.btn_right, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetPdfPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 8 so slot 7, the highest mapped id, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SetPdfPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.inputEdit = (EditText) bindings[1];
        this.confirmEdit = (EditText) bindings[2];
        this.ivConfirmPwdDel = (ImageView) bindings[3];
        this.ivPwdDel = (ImageView) bindings[4];
        this.tvMsg = (TextView) bindings[5];
        this.btnLeft = (TextView) bindings[6];
        this.btnRight = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
