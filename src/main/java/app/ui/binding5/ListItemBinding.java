/*
 * Binds a layout whose root view is a RecyclerView and that has no variables or observable fields,
 * so its binding cycle only sets and clears one dirty flag.
 */
package app.ui.binding5;

import android.view.View;

import app.core.main.databinding.ListBindingBase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemBinding extends ListBindingBase {
    
    /**
     * Field initializers run after the super call returns. This all-ones value is therefore in
     * place before invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

	public ListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no ID table, mapBindings returns the root alone in slot 0. The cast
        // throws ClassCastException if the layout's root is not a RecyclerView.
        super(bindingComponent, root, 0
, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recycler.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID and keeps nothing.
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
}
