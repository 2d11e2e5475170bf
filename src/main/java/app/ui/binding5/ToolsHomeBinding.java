/*
 * Concrete data binding for a tools home screen rooted at a RelativeLayout, with one included
 * title layout and four views that share a single click listener. mapBindings fills ten slots,
 * with the included binding in slot 5, and the private constructor passes them to
 * ToolsHomeBindingBase before registering the include as contained. mDirtyFlags uses three bits: 1
 * for a change reported by the included binding, 2 for a new click listener, and 4 for a full
 * invalidation. executeBindings clears the bits, applies the listener when bit 2 or 4 is set, and
 * then runs the included binding.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ToolsHomeBinding extends ToolsHomeBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // The size of 10 matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The root slot 0 holds one include: the layout named vm_home_tools_title goes into slot
        // 5, the index the constructor casts to IncludedLayoutBinding.
        INCLUDES.setIncludes(0, new String[]{"vm_home_tools_title"}, new int[]{5}, new int[]{2131493490});
        VIEW_IDS = new SparseIntArray();
        // Slots 6 to 9 are filled from these four keys.
        VIEW_IDS.put(2131297637, 6);
        VIEW_IDS.put(2131298936, 7);
        VIEW_IDS.put(2131298447, 8);
        VIEW_IDS.put(2131298033, 9);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public ToolsHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private ToolsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves field id 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[3], (ImageView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (IncludedLayoutBinding) bindings[5], (LinearLayout) bindings[6], (RecyclerView) bindings[9],
                (RecyclerView) bindings[8], (TextView) bindings[7]);
        // Overwritten by invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;

        contentItem.setTag(null);
        actionButton.setTag(null);
        menuText.setTag(null);
        labelText.setTag(null);
        // Marks the included binding as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(includedBinding);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 4 and also invalidates the included binding, so the first pass applies the
        // current listener and binds the include.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes LiveData under the same owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 1 is the click variable; a non-null value that is not a View.OnClickListener throws
        // ClassCastException at this cast.
        if (1 == variableId) {
            setClick((View.OnClickListener) value);

        } else {
            // Any other id is not handled, and returning false tells the caller so.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            // Bit 2 marks a changed listener, and OR keeps bits already pending; for example, 4
            // from construction becomes 6.
            mDirtyFlags = mDirtyFlags | 2L;
        }
        // Property id 1 matches the id checked in setVariable.
        notifyPropertyChanged(1);
        // Only schedules executeBindings; the listener reaches the views on that pass, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingId) {
        boolean localFieldChanged = false;
        // Only local field 0, the included binding, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        IncludedLayoutBinding includedLayout = (IncludedLayoutBinding) object;
        // bindingId 0 means all properties of the included binding changed
        if (bindingId == 0) {
            synchronized (this) {
                // Bit 1 does not pass the mask 6 in executeBindings, so this change alone only
                // leads to the included binding being executed.
                mDirtyFlags = mDirtyFlags | 1L;
            }
            localFieldChanged = true;
        }
        // Any other bindingId returns false, so a change to a single property of the include
        // schedules no rebind here.
        return localFieldChanged;
    }

    @Override
    public void executeBindings() {
        long bindingsFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits for the next one.
            bindingsFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener callback = clickListener;  // 点击/事件监听器
        // The mask 6 covers bits 2 and 4, so the listener is applied after setClick or
        // invalidateAll. For example, flags of 1 give 1 & 6 = 0 and skip this, while flags of 6
        // give 6 and apply it.
        if ((6L & bindingsFlags) != 0L) {
            this.contentItem.setOnClickListener(callback);
            this.actionButton.setOnClickListener(callback);
            this.menuText.setOnClickListener(callback);
            this.labelText.setOnClickListener(callback);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Invalidates the include as well, so both rebind on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Still reports pending work when the included binding has any, even if this binding's own
        // flags are 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
