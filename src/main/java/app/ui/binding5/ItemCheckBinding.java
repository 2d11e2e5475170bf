/*
 * Abstract data-binding base holding an image button, an icon, a check box, a bottom LinearLayout,
 * two more images and two text views in final fields, plus a click-listener variable. The
 * constructor forwards the binding basics to ViewDataBinding and then stores the views, and a
 * subclass implements setClick.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBinding extends ViewDataBinding {
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView iconImage;
    public final RelativeLayout rowLayout;
    public final AppCompatCheckBox checkBox;

    public final LinearLayout bottomLayout;
    public final AppCompatImageView oldLoginPhone;
    public final AppCompatImageView oldLoginWechat;

    //文本
    public final TextView nameText;
    public final TextView valueText;

    /**
     * Public and not set by the constructor, so it is null until assigned; setClick is the
     * abstract setter declared for it.
     */
    public View.OnClickListener clickListener;

    public ItemCheckBinding(Object bindingComponent, View objRoot, int objLocals, AppCompatImageButton imageCheck,
                               AppCompatImageView imageIcon, RelativeLayout layoutItem, AppCompatCheckBox checkAction,
                               LinearLayout layoutBottom, AppCompatImageView imageArrow, AppCompatImageView imageMore,
                               TextView textName, TextView textValue, TextView textMessage) {
        super(bindingComponent, objRoot, objLocals);
        this.actionButton = imageCheck;
        this.iconImage = imageIcon;
        this.rowLayout = layoutItem;
        this.checkBox = checkAction;

        this.bottomLayout = layoutBottom;
        this.oldLoginPhone = imageArrow;
        this.oldLoginWechat = imageMore;

        //文字控件
        this.nameText = textName;
        this.valueText = textValue;
    }

    /**
     * Implemented by the concrete binding.
     */
    public abstract void setClick(View.OnClickListener clickListener);
}
