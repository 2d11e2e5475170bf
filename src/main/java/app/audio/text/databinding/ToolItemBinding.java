package app.audio.text.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.model.bean.HomeMenu;

/**
 * Binding of layout/search_home_tools, one hot tool offered on the tools search page: its rank
 * badge, icon and name. Slot 0 is the root, slots 1 to 3 the views with ids. The menu variable
 * fills the icon and the name; ToolsMenuVm sets the badge itself.
 */
public class ToolItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_view, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    @Nullable
    protected HomeMenu mMenu;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.indexView = (TextView) bindings[1];
        this.ivIcon = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public HomeMenu getMenu() {
        return mMenu;
    }

    public void setMenu(@Nullable HomeMenu menu) {
        this.mMenu = menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // The module's variable table has no "menu" id, so the variable is set only through setMenu.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMenu menu = mMenu;
        // @{menu.icon} and @{menu.nameRes}; a null menu leaves the views as they are.
        if ((dirtyFlags & 0x3L) != 0 && menu != null) {
            this.ivIcon.setImageResource(menu.getIcon());
            this.tvName.setText(menu.getNameRes());
        }
    }
}
