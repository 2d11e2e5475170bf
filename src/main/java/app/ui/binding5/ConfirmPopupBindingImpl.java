/*
 * Binds the confirm popup by finding its three text views by id, and wires one click listener to
 * both buttons directly when it is set. The dirty flags only track whether a rebind is pending,
 * since executeBindings has nothing to bind.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** popup_confirm bound: the click listener set on it hears both buttons. */
public class ConfirmPopupBindingImpl extends ConfirmPopupBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cancel_button, 1);
        viewIdMap.put(R.id.confirm_button, 2);
        viewIdMap.put(R.id.title_view, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ConfirmPopupBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private ConfirmPopupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0, (TextView) v[1], (TextView) v[2], (TextView) v[3]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        mClick = click;
        confirmButton.setOnClickListener(click);
        cancelButton.setOnClickListener(click);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which turns hasPendingBindings false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
