/*
 * Holds typed references to the views of a record screen: toolbar icons, title, bottom, footer and
 * action layouts, a rounded card, several text fields and a divider. It also carries one bindable
 * click listener. The constructor forwards the binding component, root view and observable field
 * count to ViewDataBinding, then stores each kept view in a final public field. The listener is
 * exposed both as the mutable field click and through the abstract setClick, whose body a concrete
 * subclass supplies.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordBinding  extends ViewDataBinding  {

    /**
     * Called by a concrete subclass after the views have been found in the inflated layout. The
     * argument order must match the subclass's call exactly, because many arguments share a type.
     * A swap between two TextViews would compile and silently wire the wrong view.
     */
    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.appcompat.widget.AppCompatImageView backIcon
                , androidx.appcompat.widget.AppCompatImageView shareIcon
                , androidx.appcompat.widget.AppCompatImageView deleteIcon
                , androidx.appcompat.widget.AppCompatImageView iv
                , androidx.appcompat.widget.AppCompatImageView editIcon
                , androidx.appcompat.widget.AppCompatImageView iv2
                , androidx.appcompat.widget.AppCompatImageView moreIcon
                , androidx.appcompat.widget.AppCompatImageView iv3
                , android.widget.LinearLayout ll
                , android.widget.LinearLayout leftRecordLayout
                , com.obrodex.audiototext.ui.view.AutoTextView contentText
                , android.widget.RelativeLayout titleLayout
                , android.widget.RelativeLayout bottomLayout
                , io.github.florent37.shapeofview.shapes.RoundRectView roundCard
                , android.widget.RelativeLayout rl
                , android.widget.RelativeLayout footerLayout
                , android.widget.RelativeLayout actionLayout
                , android.widget.TextView titleText
                , android.widget.TextView subtitleText
                , android.widget.TextView countText
                , android.widget.TextView fileLengthTv
                , android.widget.TextView timeText
                , android.widget.TextView nameText
                , android.widget.TextView dateText
                , android.widget.TextView numberRightText
                , android.widget.TextView recordingTimeRightText
                , android.view.View divider
        ) {
        // The super call must come first; ViewDataBinding records the root view and the number of
        // observable fields to track before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.moreIcon = moreIcon;
        this.leftRecordLayout = leftRecordLayout;
        this.contentText = contentText;
        this.titleLayout = titleLayout;
        this.bottomLayout = bottomLayout;
        this.roundCard = roundCard;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.divider = divider;
    }
    /**
     * Plain mutable field with no change tracking. Writing it directly skips whatever rebinding
     * the subclass's setClick performs.
     */
    public View.OnClickListener click;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;
    public final android.widget.LinearLayout leftRecordLayout;
    /**
     * contentText is the one view of a type from the app's own view package; the others are
     * platform, AppCompat or shape-library views.
     */
    public final com.obrodex.audiototext.ui.view.AutoTextView contentText;
    public final android.widget.RelativeLayout titleLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final io.github.florent37.shapeofview.shapes.RoundRectView roundCard;
    public final android.widget.RelativeLayout footerLayout;
    public final android.widget.RelativeLayout actionLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView countText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView dateText;
    /**
     * divider is typed as plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View divider;


    // variables
    public abstract void setClick(View.OnClickListener clickListener);


}
