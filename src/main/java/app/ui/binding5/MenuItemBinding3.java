/*
 * Binds one home menu row: a HomeMenu variable supplies an icon and a label resource id, which
 * executeBindings writes into the row's image and text views. setMenu, or setVariable with id 3,
 * stores the menu and marks bit 0x1. invalidateAll marks bit 0x2, and either bit makes the next
 * executeBindings read the menu again.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obrodex.audiototext.model.bean.HomeMenu;

public class MenuItemBinding3 extends MenuItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image is found by id, at slot 3. Slots 0 to 2 have no entry in this map.
        sViewsWithIds.put(com.obrodex.audiototext.R.id.img_arrow, 3);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MenuItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Maps the inflated views once and hands them to the base binding.
    private MenuItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[2]);
        // Clears the tags of the three views the row binds, once mapping has located them.
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMenu((HomeMenu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(HomeMenu Menu) {
        this.homeMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // The field is read after the lock is released. A null menu leaves both resource ids at 0.
        HomeMenu menu = homeMenu;
        int menuName = 0;
        int homeMenuIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (menu != null) {
                // component3 gives the int passed to setText as a string resource id, and
                // component2 the int passed to setImageResource.
                menuName = menu.component3();
                homeMenuIcon = menu.component2();
            }
        }
        // The same 0x3 mask guards the writes, so a pass with no dirty bit leaves both views
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setImageResource(homeMenuIcon);
            this.labelText.setText(menuName);
        }
    }
}
