/*
 * Binds one View.OnClickListener to six views of a filter panel layout. The public constructor has
 * mapBindings fill a 24-slot array, with slots 7 to 23 found by view ID. The private constructor
 * passes the typed views to FilterPanelBinding2 and keeps slot 0 as rootLayout. setVariable with
 * ID 1 stores the listener and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit leads
 * executeBindings to put the same listener on all six views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.ui.view.FilterView;
import com.obrodex.audiototext.ui.view.WaterMarkView;

public class FilterPanelBinding extends FilterPanelBinding2 {

    /**
     * View IDs here take slots 7 to 23, within the size 24 given to mapBindings.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0, the layout root. It is declared in this class rather than in FilterPanelBinding2, so
     * it is assigned after the super call.
     */
    public final LinearLayout rootLayout;

    static {
        viewIdIndices.put(R.id.right_layout, 7);
        viewIdIndices.put(R.id.toggle_capitals_text, 8);
        viewIdIndices.put(R.id.scroll_layout, 9);
        viewIdIndices.put(R.id.allow_filter_layout, 10);
        viewIdIndices.put(R.id.keyboard_list_procedure, 11);
        viewIdIndices.put(R.id.muted, 12);
        viewIdIndices.put(R.id.clear_take_title, 13);
        viewIdIndices.put(R.id.locked, 14);
        viewIdIndices.put(R.id.discountPercent, 15);
        viewIdIndices.put(R.id.listLayoutTotal, 16);
        viewIdIndices.put(R.id.high_qualification, 17);
        viewIdIndices.put(R.id.maximum_value, 18);
        viewIdIndices.put(R.id.standard_sync, 19);
        viewIdIndices.put(R.id.queue_clear_wrapper, 20);
        viewIdIndices.put(R.id.queue_take_background, 21);
        viewIdIndices.put(R.id.list_cost_layout, 22);
        viewIdIndices.put(R.id.headerLayout, 23);
    }

    public FilterPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdIndices));
    }
    private FilterPanelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // Each cast must match the type FilterPanelBinding2 expects at that position, including
        // the FilterView and WaterMarkView slots. A different view at a slot throws
        // ClassCastException.
        super(bindingComponent, root, localFieldCount, (LinearLayout) bindings[16], (LinearLayout) bindings[6], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[7], (ImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[23], (FilterView) bindings[11], (AppCompatImageView) bindings[20], (FilterView) bindings[12], (FilterView) bindings[14], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (RelativeLayout) bindings[9], (TextView) bindings[21], (TextView) bindings[8], (View) bindings[3], (View) bindings[5], (View) bindings[4], (WaterMarkView) bindings[15]
        );
        // These six views, and rootLayout below, no longer need their binding tags once they are
        // held in fields.
        this.filterPanel.setTag(null);
        this.settingsIcon.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);
        this.dividerView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, yet executeBindings tests 0x3, so a full
                // invalidation still reapplies the listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the only variable here. A value that is not a View.OnClickListener makes the
        // cast throw, and null is stored as is.
        if (1 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Unknown IDs return false and leave the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A listener set during this pass sets bit 0x1 again and
        // is applied on the next pass.
        View.OnClickListener clickListener1 = clickListener;

        // For example, after setVariable alone the flags are 0x1, and 0x1 & 0x3 is not zero. A
        // null listener here clears the click listener from all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.filterPanel.setOnClickListener(clickListener1);
            this.settingsIcon.setOnClickListener(clickListener1);
            this.logoImage.setOnClickListener(clickListener1);
            this.overlayView.setOnClickListener(clickListener1);
            this.dividerView.setOnClickListener(clickListener1);
            this.footerView.setOnClickListener(clickListener1);
        }
    }
}
