/*
 * Declares a share-target row's three views and its ShareBean variable. The abstract setShareBean
 * is the only way a bean reaches the binding, and the subclass that implements it decides how the
 * bean fills the icon and the name.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.model.bean.ShareBean;

/**
 * Base binding of one share target (layout/vm_share_app): its icon and name, bound from the
 * ShareBean variable (id 3).
 */
public abstract class ShareItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LinearLayout itemLayout;
    public final AppCompatTextView textView;

    /**
     * Stays null until a subclass implementation of setShareBean stores a bean here.
     */
    @Bindable
    protected ShareBean bean;

    protected ShareItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView,
            LinearLayout itemLayout, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.textView = textView;
    }

    public abstract void setShareBean(ShareBean shareBean);
}
