/*
 * Maps an inflated layout's views into EditBindingBase and wires one click listener variable onto
 * actionText. Setting the listener, or invalidating, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and applies the listener when either
 * bit is set. The flags are read and written under the instance lock, so a setter running while
 * executeBindings takes the flags is not lost.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class EditTextBinding extends EditBindingBase {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 are absent, so the
     * root and actionText are found through their binding tags instead.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Bit 1 marks a changed click listener and bit 2 a full invalidation. Zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        viewIdIndex.put(2131297619, 2);
        viewIdIndex.put(2131296844, 3);
        viewIdIndex.put(2131298033, 4);
        viewIdIndex.put(2131297640, 5);
    }

    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 is actionText, and 2 to 5 come from viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot numbers: slot 3 is the EditText,
        // slots 2 and 5 are the LinearLayouts, and slot 4 is the RecyclerView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (RecyclerView) bindings[4]);
        // The -1 is overwritten at once by invalidateAll below.
        this.dirtyFlags = -1L;
        // Clears the tag through which mapBindings located this view.
        this.actionText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending click bit 1 is replaced by 2. Both values pass
            // the & 3 test in executeBindings, so the listener is still applied.
            this.dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Id 1 is the only variable this binding accepts, and any other id returns false. A
            // value of the wrong type for id 1 throws ClassCastException.
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            this.dirtyFlags |= 1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after construction the flags are 2, and 2 & 3 = 2, so the listener (null until
        // setClick) is applied. After setClick alone the flags are 1, and 1 & 3 = 1, so it is
        // applied again.
        if ((dirtyFlags & 3) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
    }
}
