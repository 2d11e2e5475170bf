/*
 * Maps the dialog's four views by id and exposes some of them under several field names, then runs
 * one empty rebind pass. The dirty flag is a single bit kept under a lock on the binding.
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/dialog_create_folder, the create-or-rename dialog (CreateOrRenameDialog): the
 * title, the name input and the cancel / confirm buttons. The input and the confirm button are
 * also reachable under the other names the dialog's listeners use (editText, inputText, sendButton).
 */
public class SendDialogBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.et_folder_name, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText etFolderName;
    /**
     * editText and inputText hold the same EditText as etFolderName. Text or listeners set through
     * any one of them apply to that single view.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    /**
     * Refers to the same TextView as confirmButton, so a listener set on one replaces the listener
     * set on the other.
     */
    @NonNull
    public final TextView sendButton;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SendDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sized 5 so slot 4, the highest mapped id, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SendDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[1];
        // The chained assignment gives all three fields one reference, so slot 2 is cast only
        // once.
        etFolderName = editText = inputText = (EditText) bindings[2];
        cancelButton = (TextView) bindings[3];
        // In the same way, confirmButton and sendButton share the view in slot 4.
        confirmButton = sendButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so the first executePendingBindings call runs executeBindings
        // once.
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
    }
}
