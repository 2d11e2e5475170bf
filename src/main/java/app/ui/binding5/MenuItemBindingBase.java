/*
 * Abstract base that keeps a menu entry's icon, container and label, plus a public homeMenu field.
 * setMenu is left to the subclass, which binds the views from a HomeMenu.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.model.bean.HomeMenu;

/**
 * Extended by MenuItemBinding3 (vm_hot_fun): a menu entry whose icon and label setMenu binds from a HomeMenu.
 */
public abstract class MenuItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LinearLayout rootLayout;
    public final AppCompatTextView labelText;
    /**
     * Public and not final, with no getter. Nothing in this class writes it.
     */
    public HomeMenu homeMenu;

    public abstract void setMenu(HomeMenu menu);

    /**
     * The first image view parameter is accepted but not stored. iconView is filled from the
     * second one.
     */
    public MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView iconView, LinearLayout rootLayout, AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
