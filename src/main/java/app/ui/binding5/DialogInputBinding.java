/*
 * Holds the five views of an input dialog layout for AbsDialogInputBinding. No variables are
 * bound, so the dirty flag only records that a rebind is pending, and executeBindings simply
 * clears it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.hd.rectificationlib.R;

public class DialogInputBinding extends AbsDialogInputBinding {
    /**
     * Slot indexes 1 to 5 are for the views with ids; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final FrameLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        sViewsWithIds.put(R.id.input_content_et, 3);
        sViewsWithIds.put(R.id.input_delete, 4);
        sViewsWithIds.put(R.id.text_title, 5);
    }

    public DialogInputBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus five ids, and there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Views are looked up once and handed over here.
    private DialogInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in the order its parameters expect, not in table order:
        // 2, 5, 3, 4, 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[5], (EditText) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[1]);
        mRootView = (FrameLayout) bindings[0];
        mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply; clearing the flag is all a pass does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 makes hasPendingBindings report true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as accepted and the value is ignored.
        return true;
    }
}
