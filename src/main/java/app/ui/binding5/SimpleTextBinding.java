/*
 * Concrete binding for a simple text layout: a root RelativeLayout, plus an inner RelativeLayout
 * and a text view found by id and passed to the parent. It binds no variables. invalidateAll only
 * marks bit 0x1 and requests a rebind, and executeBindings just zeroes the flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class SimpleTextBinding extends SimpleTextBaseBinding  {

    public static final  SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        // The inner layout goes to slot 1 and the text view to slot 2, the same order in which the
        // parent receives them.
        viewIdsMap.put(2131298093, 1);
        viewIdsMap.put(2131298645, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, the root at index 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdsMap));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
             , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to the views, so a rebind only zeroes the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
