/*
 * Hand-written data binding for one tool cell. setMenu stores the menu and marks the binding
 * dirty; executeBindings, run when the rebind happens, copies the menu's icon and name into the
 * views. Views are located through viewIdMap. The menu can be set only through setMenu, because
 * setVariable refuses every id.
 */
package app.home.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.bean.HomeMenu;

/** function_manager_item bound: one tool (icon and name from menu) with its add/remove control ivAdd. */
public class FunctionManagerItemBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Indexes into the four-slot array from mapBindings, read back in the private constructor.
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.iv_add, 3);
    }

    public final ImageView ivIcon;
    public final TextView tvName;
    public final ImageView ivAdd;
    @Nullable
    public HomeMenu mMenu;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 1; any non-zero value means
     * a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public FunctionManagerItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private FunctionManagerItemBinding(DataBindingComponent bindingComponent, View view, Object[] v) {
        super(bindingComponent, view, 0);
        ivIcon = (ImageView) v[1];
        tvName = (TextView) v[2];
        ivAdd = (ImageView) v[3];
        setRootTag(view);
        invalidateAll();
    }

    public void setMenu(@Nullable HomeMenu menu) {
        this.mMenu = menu;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Nullable
    public HomeMenu getMenu() {
        return mMenu;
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
        long flags;
        // Flags are read and cleared under the same lock that setMenu and invalidateAll use, so a
        // change made during this pass marks a fresh one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeMenu menu = mMenu;
        // With a null menu the views keep whatever they showed before.
        if (flags != 0 && menu != null) {
            ivIcon.setImageResource(menu.getIcon());
            tvName.setText(menu.getNameRes());
        }
    }
}
