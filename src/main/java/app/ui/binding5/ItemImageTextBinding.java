/*
 * Exposes the views of an item that shows icons, titles and a message inside a card, plus a click
 * listener variable. A subclass supplies the views through the constructor and implements
 * setClick. This class only stores the views.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.ImageTextView;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    /**
     * Null until assigned, and never read in this class.
     */
    public android.view.View.OnClickListener click;

    public final ImageTextView iconText;
    public final ImageView leftIcon;
    public final AppCompatTextView title;
    public final ImageTextView actionText;
    public final CardView cardView;
    public final AppCompatImageView rightIcon;
    public final ImageView closeIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView message;
    public final TextView titleText;
/**
 * contentFrame, startImage, endImage, moreImage, middleLayout and titleLayout are accepted but not
 * stored. The eleven other views are kept in the fields above.
 */
public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextView iconText, ImageView leftIcon, AppCompatTextView title, ImageTextView actionText, FrameLayout contentFrame, CardView cardView, ImageView startImage, ImageView endImage, AppCompatImageView rightIcon, ImageView closeIcon, ImageView moreImage, LinearLayout middleLayout, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout titleLayout, TextView message, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.iconText = iconText;
    this.leftIcon = leftIcon;
    this.title = title;
    this.actionText = actionText;
    this.cardView = cardView;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.message = message;
    this.titleText = titleText;
}

    /**
     * Abstract, so each subclass decides which of the views above receive the listener.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);


}
