/*
 * Binding with no variables that locates twelve views through viewIdMap, passes eleven of them to
 * the PermissionSettingBinding superclass and keeps the LinearLayout root itself. Nothing is
 * bound, so executeBindings only resets the dirty flag that invalidateAll sets in the constructor.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.hd.trans.R;

public class ProfileMenuBinding extends PermissionSettingBinding {
    /**
     * Keys map to slots 1 to 11, each used once; one key comes from an R constant instead of a
     * literal.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Reports every id as handled but stores nothing.
        return true;
    }

    static {
        viewIdMap.put(R.id.btn_back, 1);
        viewIdMap.put(2131296613, 2);
        viewIdMap.put(2131298580, 3);
        viewIdMap.put(2131296614, 4);
        viewIdMap.put(2131298834, 5);
        viewIdMap.put(2131296615, 6);
        viewIdMap.put(2131298708, 7);
        viewIdMap.put(2131296616, 8);
        viewIdMap.put(2131298712, 9);
        viewIdMap.put(2131296617, 10);
        viewIdMap.put(2131298652, 11);
    }

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root at 0 plus the eleven mapped ones.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Argument order differs from slot order: the five TextViews from odd slots 3 to 11 come
        // first, then the five LinearLayouts from even slots 2 to 10, then the image button from
        // slot 1.
        super(bindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[11], (LinearLayout) objArr[2], (LinearLayout) objArr[4], (LinearLayout) objArr[6], (LinearLayout) objArr[8], (LinearLayout) objArr[10], (AppCompatImageButton) objArr[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
