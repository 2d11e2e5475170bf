/*
 * Binding for a layout whose root is itself a TextView. mapBindings, given one slot and no id
 * table, returns just the root, which becomes the base class's textView. With no variables,
 * invalidateAll schedules a pass that only clears the dirty flag.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding3 extends SingleTextBindingBase {

    public long mDirtyFlags = -1L;

    public SingleTextBinding3(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Slot 0 must be a TextView; any other root type fails the cast here.
        super(dataBindingComponent, ((TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]));
        // textView is the root view, so the same view has its binding tag cleared and is then
        // registered with setRootTag.
        this.textView.setTag((Object) null);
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
