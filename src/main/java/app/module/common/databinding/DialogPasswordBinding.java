/*
 * Finds the password dialog's five views through sViewsWithIds and exposes them as final fields.
 * The root takes slot 0. There are no variables, so setVariable refuses every id. executeBindings
 * only resets the dirty flag, which invalidateAll sets when it requests a rebind.
 */
package app.module.common.databinding;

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
 * Binding of layout/dialog_password, the password dialog of a locked PDF: the field, its clear
 * icon, the message under it and the two buttons. Slot 0 is the root; nothing is bound by
 * expression, the dialogs drive the views.
 */
public class DialogPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivPwdDel;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * Filled once in the static block before any binding is built. Each slot number must match the
     * cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.iv_pwd_del, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_left, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
    }

    /**
     * Every bit is set at construction; the constructor's invalidateAll narrows this to 1 before
     * the first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etPassword = (EditText) bindings[1];
        this.ivPwdDel = (ImageView) bindings[2];
        this.tvMsg = (TextView) bindings[3];
        this.btnLeft = (TextView) bindings[4];
        this.btnRight = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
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
            // There are no expressions to run, so a rebind only clears the flag and
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
