/*
 * Binds a tools-menu tab whose whole layout is one TextView. The only mapped view is the root, so
 * the ID table stays empty. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it without setting anything.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.R;

/**
 * Binding of layout/vm_tools_menu: a tab of the home tools menu; the root TextView is the label.
 */
public class ToolsMenuBinding extends SingleTextBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because the root is found as slot 0 without an ID lookup, so mapBindings
        // needs an array of size 1.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolsMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ToolsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same root view serves as the label field and as the view whose layout tag is
        // cleared.
        super(bindingComponent, root, 0,
                (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }
}
