/*
 * Sets one click listener on all four flash popup keys through a dirty-flag cycle. setClick stores
 * the listener, sets bit 1 and schedules a rebind, and invalidateAll sets bit 2. executeBindings
 * applies the stored listener to every key when either bit is set.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The flash popup's binding (pop_camera_light): its four keys, by their binding tags 1 to 4, call the bound listener. */
public class LinearButtonsBindingImpl extends LinearButtonsBinding {
    private long mDirtyFlags = -1;

    public LinearButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed: the root and the four keys are found by binding tags, slot 0 for
        // the root and slots 1 to 4 for the keys.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LinearButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (LinearLayout) b[1], (LinearLayout) b[2], (LinearLayout) b[3], (LinearLayout) b[4]);
        // Clears the layout tags on the root and all four keys, slots 0 to 4.
        for (int i = 0; i <= 4; i++) ((View) b[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClick(View.OnClickListener click) {
        this.clickHandler = click;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // The listener is not a layout variable here; setClick is the only way to set it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits, so setClick (1) or invalidateAll (2) alike reapplies the
        // listener. The constructor's invalidateAll makes the first pass set whatever clickHandler
        // holds.
        if ((flags & 3) != 0) {
            buttonFirst.setOnClickListener(clickHandler);
            buttonSecond.setOnClickListener(clickHandler);
            buttonThird.setOnClickListener(clickHandler);
            buttonFourth.setOnClickListener(clickHandler);
        }
    }
}
