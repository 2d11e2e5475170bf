/*
 * Binds a settings layout rooted in a FrameLayout whose sixteen rows, switches and labels are
 * found only by id. The constructor maps the tree into a seventeen-slot array, passes slots 1 to
 * 16 to the base class in the base's parameter order, and keeps slot 0 as the root. It then
 * registers on the root and schedules a pass. No variables exist, so setVariable reports success
 * without storing anything and executeBindings only resets the dirty flags.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

public class SettingsBinding extends SwitchSettingsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout root;
    /**
     * Starts at -1; invalidateAll in the constructor replaces it with 0x1 before any check can
     * read it.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Ids fill slots 1 to 16 with no gaps, so the array size passed to mapBindings is 17 and
        // the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.system_book, 1);
        sViewsWithIds.put(R.id.line_backup, 2);
        sViewsWithIds.put(R.id.line_coin, 3);
        sViewsWithIds.put(R.id.line_diagnose, 4);
        sViewsWithIds.put(R.id.line_text_style, 5);
        sViewsWithIds.put(R.id.line_save_recording, 6);
        sViewsWithIds.put(R.id.line_recording_time, 7);
        sViewsWithIds.put(R.id.switch_record_time, 8);
        sViewsWithIds.put(R.id.switch_format, 9);
        sViewsWithIds.put(R.id.tv_def, 10);
        sViewsWithIds.put(R.id.tv_month, 11);
        sViewsWithIds.put(R.id.tv_year, 12);
        sViewsWithIds.put(R.id.line_ist_time, 13);
        sViewsWithIds.put(R.id.switch_ist, 14);
        sViewsWithIds.put(R.id.line_switch, 15);
        sViewsWithIds.put(R.id.switch_show, 16);
    }

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: one image view, four
        // LinearLayouts, two Switches, then nine TextViews. For example, slot 2 goes first as the
        // image view and slot 13 second.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[7]
                , (Switch) bindings[14]
                , (Switch) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );

        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports true from construction until the first executeBindings, because invalidateAll leaves
     * the flags at 0x1.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
