/*
 * Maps the dialog's views into slots and passes them to SwitchSettingsBinding2's constructor. It
 * tracks a single dirty flag for the rebind cycle. No variables or expressions exist, so
 * executeBindings only clears that flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/**
 * switch_settings bound: the dictionary settings dialog (two switches, font size, speech speed).
 */
public class SwitchSettingsBindingImpl extends SwitchSettingsBinding2 {
    /**
     * Maps layout ids to slot indexes. Slot 0 is the root, and no id is mapped to slot 2.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cutout_refresh_btn, 1);
        viewIdMap.put(R.id.load_config_content, 3);
        viewIdMap.put(R.id.switch_layout, 4);
        viewIdMap.put(R.id.layout_checked, 5);
        viewIdMap.put(R.id.switch_checked, 6);
        viewIdMap.put(R.id.switch_music, 7);
        viewIdMap.put(R.id.tv_pay, 8);
        viewIdMap.put(R.id.tv_pay2, 9);
        viewIdMap.put(R.id.tv_pay3, 10);
        viewIdMap.put(R.id.split_content_view, 11);
        viewIdMap.put(R.id.tv_pay5, 12);
        viewIdMap.put(R.id.tv_pay6, 13);
        viewIdMap.put(R.id.tv_pay7, 14);
        viewIdMap.put(R.id.tv_pay8, 15);
        viewIdMap.put(R.id.refresh_view2, 16);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SwitchSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Allocates 17 slots, covering indexes 0 through 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    private SwitchSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        // The argument order must match SwitchSettingsBinding2's constructor parameters. Each cast
        // throws ClassCastException if the view in that slot has another type.
        super(bindingComponent, view, 0, (AppCompatImageView) v[1], (LinearLayout) v[4], (LinearLayout) v[3], (LinearLayout) v[4], (LinearLayout) v[5], (Switch) v[6], (Switch) v[7], (TextView) v[8], (TextView) v[9], (TextView) v[10], (TextView) v[11], (TextView) v[12], (TextView) v[13], (TextView) v[14], (TextView) v[15], (TextView) v[16]);
        setRootTag(view);
        // Schedules a first pass, which only clears dirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and it stands for a full rebind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag completes the pass.
            this.dirtyFlags = 0L;
        }
    }
}
