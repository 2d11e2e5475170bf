/*
 * Abstract base that stores four views of a menu item and the menu variable. A subclass implements
 * setMenu, and getMenu returns mMenu, which nothing in this class ever writes.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.model.bean.HomeMenu;

/**
 * Views of a tool item of the home tools list: its icon and title (bound from menu), the add
 * button and the "new" badge.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final LinearLayout ivAdd;

    @NonNull
    public final AppCompatTextView menuTitle;

    @NonNull
    public final AppCompatTextView tvNew;

    /**
     * Protected so that a subclass's setMenu can store the item for getMenu to return. It stays
     * null until the subclass assigns it.
     */
    @Nullable
    protected HomeMenu mMenu;

    /**
     * The views are stored one for one in parameter order. A subclass that swaps the two text
     * views would put the title and badge in each other's fields.
     */
    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView menuImage, LinearLayout ivAdd, AppCompatTextView menuTitle,
            AppCompatTextView tvNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuImage = menuImage;
        this.ivAdd = ivAdd;
        this.menuTitle = menuTitle;
        this.tvNew = tvNew;
    }

    /**
     * Abstract; storing the menu and binding the icon and title to it are up to the subclass.
     */
    public abstract void setMenu(@Nullable HomeMenu menu);

    @Nullable
    public HomeMenu getMenu() {
        return mMenu;
    }
}
