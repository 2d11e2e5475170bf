/*
 * Concrete binding over a layout with several root views passed as an array. mapBindings fills two
 * slots with image views, which go to the parent, and the first root view becomes the parent's
 * root. No variables are bound, so invalidateAll only marks bit 0x1 and executeBindings only
 * clears it.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class TwoImageBinding extends ImageBaseBinding  {

    public TwoImageBinding(DataBindingComponent bindingComponent, View[] root) {
        // With no id map and no includes, both slots come from tagged views, whose tags the
        // constructor clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TwoImageBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the parent's root view, so the array must hold at least one view.
        super(bindingComponent, root[0], 0
             , (AppCompatImageView) bindings[0], (AppCompatImageView) bindings[1]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        // The whole array of root views is tagged with this binding, not only the first view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
