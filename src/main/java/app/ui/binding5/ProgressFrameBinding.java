/*
 * Binding for a FrameLayout root with a progress bar, a text view and a cancel view. mapBindings
 * fills four slots by id, with the root in slot 0. The progress bar and text go to the base
 * constructor, while the cancel view is assigned to the inherited btnCancel field after super
 * returns. No variables are declared, so a rebind only resets the dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressFrameBinding extends LoadingBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297990, 1);
        sViewsWithIds.put(2131296460, 2);
        // This entry uses a named resource constant rather than a raw id; the view it finds lands
        // in slot 3 and becomes btnCancel.
        sViewsWithIds.put(com.obrodex.audiototext.R.id.btn_cancel, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootFrame;

    public ProgressFrameBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProgressFrameBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The base parameters take the text view (slot 2) before the progress bar (slot 1), the
        // reverse of their slot order.
        super(dataBindingComponent,
                root,
                0,
                ((TextView) bindings[2]),
                ((ProgressBar) bindings[1]));
        this.rootFrame = ((FrameLayout) bindings[0]);
        // Slot 3 is stored as a plain View, so any view type there is accepted. If no view with
        // that id exists, btnCancel is null.
        this.btnCancel = (View) bindings[3];
        this.rootFrame.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
