/*
 * Holds the views of a text info panel on top of ViewDataBinding. Ten of the thirteen views passed
 * to the constructor go into final fields. A second group of six non-final fields starts null and
 * is filled after construction, so code that reads that group must allow for null until it has
 * been assigned.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for text info panel
 */
public abstract class TextInfoBinding extends ViewDataBinding {

    /**
     * The final fields below are set only by the constructor, each from the parameter of the same
     * name.
     */
    public final AppCompatImageView backIcon;
    public final AppCompatImageView saveIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView deleteIcon;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView durationText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    /** The conversion page's own views (layout/fragment_quick_transform, set by TextInfoBindingImpl). */
    public AppCompatTextView progressText;
    public AppCompatImageView ivBack;
    public AppCompatTextView tvCancel;
    public AppCompatTextView tvFinishTips;
    public AppCompatImageView ivAfter;
    public AppCompatImageView ivArrow;

    public TextInfoBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatImageView backIcon, AppCompatImageView saveIcon,
                              AppCompatImageView shareIcon, AppCompatImageView deleteIcon,
                              ImageView mergeIcon, ProgressBar progressBar,
                              RelativeLayout headerPanel, AppCompatTextView titleText,
                              AppCompatTextView subtitleText, AppCompatTextView durationText,
                              AppCompatTextView statusText, AppCompatTextView dateText,
                              AppCompatTextView countText) {
        // mergeIcon, headerPanel and dateText are accepted but not stored; the other ten views are
        // assigned once and stay fixed for the binding's life.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.saveIcon = saveIcon;
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.countText = countText;
    }
}
