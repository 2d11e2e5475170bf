/*
 * Abstract data-binding base that exposes a page's scroll view, layouts, buttons, text views and
 * dividers as public final fields. It declares a clickListener variable with an abstract setter.
 * The constructor forwards component, root and field count to ViewDataBinding and then stores the
 * views it keeps, each in the field of the matching name.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obrodex.audiototext.ui.view.CustomScrollView;
import com.obrodex.audiototext.ui.view.PuzzleLayout;

public abstract class SettingsPageBinding extends ViewDataBinding {
    /**
     * Holds the click listener variable; setting it and applying it to views is left to the
     * concrete subclass through setClickListener.
     */
    public View.OnClickListener clickListener;
    public final AppCompatImageView backButton;
    public final View divider;
    public final View dividerBottom;
    public final View footerDivider;
    public final TextView contentView;
    public final ImageView logoView;
    public final AppCompatImageView moreButton;
    public final CustomScrollView scrollView;
    public final LinearLayout rootLayout;

    public final PuzzleLayout puzzleLayout;
    public final TextView timeView;
    public final TextView titleView;

    /**
     * A subclass must pass views in this parameter order, which differs from field declaration
     * order. For example, rootLayout comes first and the three dividers come last.
     */
    public SettingsPageBinding(Object bindingComponent, View root, int localFieldCount,
                               LinearLayout rootLayout, AppCompatImageView backButton,
                               ImageView logoView, AppCompatImageView moreButton,
                               LinearLayout leftLayout, PuzzleLayout puzzleLayout,
                               RelativeLayout rightLayout, CustomScrollView scrollView,
                               TextView titleView, TextView contentView,
                               TextView subtitleView, TextView timeView, View divider,
                               View dividerBottom, View footerDivider) {
        // ViewDataBinding receives only component, root and localFieldCount; the view fields are
        // assigned afterwards and are null until then.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.logoView = logoView;
        this.moreButton = moreButton;
        this.puzzleLayout = puzzleLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;

        this.contentView = contentView;

        this.timeView = timeView;
        this.divider = divider;
        this.dividerBottom = dividerBottom;
        this.footerDivider = footerDivider;
    }

    /**
     * Abstract, so each concrete subclass decides how the listener is stored and attached to
     * views.
     */
    public abstract void setClickListener(View.OnClickListener param1);

}
