/*
 * Concrete binding for a toolbar-like row with an action button, an icon, a check box, name and
 * value texts and two more image views. Only one variable is accepted, a click listener under id
 * 1. setClick stores it, marks bit 0x1 and requests a rebind; executeBindings then applies the
 * same listener to six views. invalidateAll sets bit 0x2, which the same 0x3 mask also catches, so
 * a full invalidate reapplies the current listener.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ToolbarBinding5 extends ItemCheckBinding  {

    public static final  SparseIntArray viewIdsMap;
    static {
        // Four views are found by id into slots 7 to 10. The root and slots 1 to 6 are the tagged
        // views whose tags the constructor clears.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(2131296652, 7);
        viewIdsMap.put(2131298968, 8);
        viewIdsMap.put(2131297906, 9);
        viewIdsMap.put(2131297905, 10);
    }

    public ToolbarBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdsMap));
    }

    private ToolbarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots out of order: slot 1 as the image button, slot 6 as an
        // image view, slot 2 as a RelativeLayout, then slot 7 as the check box. Each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 0
             , (AppCompatImageButton) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (AppCompatCheckBox) bindings[7]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the binding tags on the views that receive the listener in executeBindings and on
        // the root. Views found only by id had no tag to clear.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.rowLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; together with setClick's 0x1 it forms the 0x3 mask,
                // so either bit reapplies the listener.
                dirtyFlags = 0x2L;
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
        // Id 1 matches the id setClick passes to notifyPropertyChanged. A value that is not a
        // View.OnClickListener throws ClassCastException, and null removes the listeners on the
        // next pass.
        if (1 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener clickListener) {
        // The value is stored before the bit is set, so any pass that sees bit 0x1 also sees the
        // new listener.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // After setClick alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so all six views get the
        // listener. Flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.iconImage.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
            this.nameText.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout rootLayout;
}
