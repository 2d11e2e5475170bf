/*
 * Data binding whose only bound view is a Space at the root of its layout. It declares no
 * variables, so setVariable and onFieldChange do nothing useful. The constructor picks up the
 * Space from mapBindings, tags the root and marks the binding dirty. The scheduled rebind then
 * clears that flag in executeBindings.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SpacerBinding extends LayoutBinding {
    @NonNull
    public final Space rootSpace;
    /**
     * The -1 start value is replaced by 1 in the constructor's invalidateAll call, and it becomes
     * 0 once bindings have executed.
     */
    public long dirtyFlags = -1;


    public SpacerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is called with one slot and no maps, giving an array of length 1 that holds
        // the Space.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SpacerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootSpace = (Space) bindings[0];
        // Removes the tag mapBindings relied on, now that the Space has been located.
        rootSpace.setTag(null);
        // Lets this binding be retrieved from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The synchronized write pairs with the locked reads in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id although nothing is stored.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    /**
     * Without observable fields, no field id can cause a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executing bindings here only marks the binding clean.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
