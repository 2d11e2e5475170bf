/*
 * Binds a layout with a LinearLayout root and eleven ID-mapped views, passing them to its base
 * class in that class's parameter order. With no variables or observable fields, its binding cycle
 * only sets and clears one dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SettingsPanelBinding extends SettingsBindingBase {
    
    /**
     * Each value is the bindings-array slot for the view with that key, from 1 to 11; slot 0 holds
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298174, 1);
        sViewsWithIds.put(2131297275, 2);
        sViewsWithIds.put(2131297283, 3);
        sViewsWithIds.put(2131298762, 4);
        sViewsWithIds.put(2131297483, 5);
        sViewsWithIds.put(2131298813, 6);
        sViewsWithIds.put(2131298056, 7);
        sViewsWithIds.put(2131298009, 8);
        sViewsWithIds.put(2131298014, 9);
        sViewsWithIds.put(2131298018, 10);
        sViewsWithIds.put(2131298248, 11);
    }
    
    public long dirtyFlags = 0xffffffffffffffffL;

	public final LinearLayout llRoot;

	public SettingsPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
         // 12 slots: the root at 0, plus slots 1 to 11.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

	private SettingsPanelBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts must match the views in the layout. Slots 8, 9 and 10 are RadioButtons, slot 7 is
        // their RadioGroup and slot 11 is the RecyclerView; a mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, 0
, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3], (AppCompatImageView) bindings[5], (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioButton) bindings[10], (RadioGroup) bindings[7], (RelativeLayout) bindings[1], (RecyclerView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // invalidateAll sets dirtyFlags to 1 and requests a rebind. executeBindings later only
        // resets it to 0 without touching any view, so hasPendingBindings turns false after the
        // first pass.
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
