/*
 * Abstract binding base that keeps eight views of a progress layout as public final fields for
 * subclasses and callers. A subclass constructor passes in the views already found in the inflated
 * layout, along with the local field count. They are stored once, after the ViewDataBinding
 * constructor returns.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressViewBinding extends ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.LinearLayout container;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView actionText;

    // leadingText and trailingText are accepted but not kept
    public ProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout container
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout headerLayout
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView leadingText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView actionText
        , android.widget.TextView trailingText
    ) {
        // The superclass must be set up first, so the views are assigned only after this call; a
        // null view is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
