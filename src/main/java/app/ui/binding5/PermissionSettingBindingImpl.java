/*
 * Maps the permission layout's eleven view ids to slots 1 through 11 and passes the found views to
 * PermissionSettingBinding in that order. The layout has no variables, so setVariable and
 * onFieldChange always return false. dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it to 1 and requests one, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;

/** permission_setting_activity bound; the page sets its texts and listeners itself. */
public class PermissionSettingBindingImpl extends PermissionSettingBinding {
    /**
     * The key is a view id and the value is its index in the array that mapBindings returns. No id
     * maps to slot 0, and the constructor never reads slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_camera, 1);
        viewIdMap.put(R.id.tv_strorae, 2);
        viewIdMap.put(R.id.tv_manage, 3);
        viewIdMap.put(R.id.tv_mic, 4);
        viewIdMap.put(R.id.tv_float, 5);
        viewIdMap.put(R.id.btn_to_setting1, 6);
        viewIdMap.put(R.id.btn_to_setting2, 7);
        viewIdMap.put(R.id.btn_to_setting3, 8);
        viewIdMap.put(R.id.btn_to_setting4, 9);
        viewIdMap.put(R.id.btn_to_setting_float, 10);
        viewIdMap.put(R.id.btn_back, 11);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending from the start. The
     * constructor's invalidateAll narrows it to 1, and the first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public PermissionSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size 12 is the largest slot, 11, plus one. A new view needs both a new slot in
        // viewIdMap and a larger size here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private PermissionSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] v) {
        // The casts fix each slot's type: slots 1 to 5 must be TextViews in the layout, and slots
        // 6 to 11 may be any View. A mismatch throws ClassCastException during construction.
        super(bindingComponent, view, 0, (TextView) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5], (View) v[6], (View) v[7], (View) v[8], (View) v[9], (View) v[10], (View) v[11]);
        setRootTag(view);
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
        // The flag is written under the same monitor that hasPendingBindings reads and
        // executeBindings clears. A check on another thread therefore sees either the old value or
        // the new one.
        synchronized (this) {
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
            this.dirtyFlags = 0L;
        }
    }
}
