/*
 * Holds typed references to the views of one screen layout, including Material and custom widgets,
 * plus one nullable click listener slot, as an abstract ViewDataBinding. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding. It then copies view
 * arguments into public final fields of the same name. A concrete subclass must implement setClick
 * and the binding methods ViewDataBinding leaves abstract, so listener handling lives there.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garsalix.frame.views.ColorButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.obrodex.audiototext.ui.view.GridLineView;
import com.obrodex.audiototext.ui.view.HorizontalPickerView;
import com.obrodex.audiototext.ui.view.SpringSwitchButton;

public abstract class MainContentBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llContent;

    /**
     * An AppCompatImageButton, the only image button among the fields.
     */
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final CardView cardTop;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final View dividerView;

    @NonNull
    public final CardView cardBottom;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * colorButton, springSwitch, gridLine and pickerView are custom view types from other
     * packages. Their behaviour is defined in those classes, and this class only holds the
     * references.
     */
    @NonNull
    public final ColorButton colorButton;

    @NonNull
    public final SpringSwitchButton springSwitch;

    @NonNull
    public final CardView cardExtra;

    @NonNull
    public final GridLineView gridLine;

    /**
     * A Material ShapeableImageView, so its corner shape is changed through that class's shape
     * appearance methods rather than plain ImageView ones.
     */
    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final LottieAnimationView animLoading;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * No RadioButton is kept as a field. The checked option is read through the group, for example
     * with getCheckedRadioButtonId.
     */
    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final RelativeLayout rlFirst;

    @NonNull
    public final RelativeLayout rlSecond;

    /**
     * Three android.widget.Switch instances, separate from the SpringSwitchButton field above.
     */
    @NonNull
    public final Switch switchA;

    @NonNull
    public final Switch switchB;

    @NonNull
    public final Switch switchC;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final HorizontalPickerView pickerView;

    /**
     * Not final, unlike the view fields, and starts as null. This class never assigns it.
     */
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Arguments are matched by position. Same-typed neighbours, such as the image view arguments
     * from ivDot1 to ivDot6 or switchA to switchC, compile in any order, so a swapped call stores
     * the wrong view with no error.
     */
    public MainContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llHeader, LinearLayout llContent, AppCompatImageButton backButton,
            LinearLayout llFooter, CardView cardTop, AppCompatImageView ivAvatar,
            View dividerView, CardView cardBottom, ConstraintLayout clRoot, ColorButton colorButton,
            SpringSwitchButton springSwitch, FrameLayout flTest, ConstraintLayout clItem1,
            ConstraintLayout clItem2, CardView cardExtra, GridLineView gridLine, ShapeableImageView ivCover,
            AppCompatImageView ivIcon, ImageView ivDot1, ImageView ivLeft, ImageView ivRight,
            ImageView ivDot2, AppCompatImageView ivDot3, AppCompatImageView ivPlay, ImageView ivDot4,
            AppCompatImageView ivDot5, AppCompatImageView ivClose, AppCompatImageView ivMore,
            ImageView ivDot6, LottieAnimationView animLoading,
            LinearLayout llTop, LinearLayout llBottom, LinearLayout llIndicator, FrameLayout flContainer,
            RadioButton rbOption1, RadioButton rbOption2, RadioGroup rgOptions, RelativeLayout rlFirst,
            RelativeLayout rlSecond, RelativeLayout rlThird, Space spacer, Switch switchA,
            Switch switchB, Switch switchC, TabLayout tabLayout, RelativeLayout rlHeader, TextView tvTitle,
            AppCompatTextView tvVersion, TextView tvSubtitle, HorizontalPickerView pickerView) {
        // _localFieldCount is passed through unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.llContent = llContent;
        this.backButton = backButton;
        this.llFooter = llFooter;
        this.cardTop = cardTop;
        this.ivAvatar = ivAvatar;
        this.dividerView = dividerView;
        this.cardBottom = cardBottom;
        this.clRoot = clRoot;
        this.colorButton = colorButton;
        this.springSwitch = springSwitch;
        this.cardExtra = cardExtra;
        this.gridLine = gridLine;
        this.ivCover = ivCover;
        this.ivIcon = ivIcon;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivPlay = ivPlay;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.animLoading = animLoading;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.flContainer = flContainer;
        this.rgOptions = rgOptions;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.switchA = switchA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.pickerView = pickerView;
    }

    /**
     * Takes a nullable listener; the concrete subclass decides which views it reaches.
     */
    public abstract void setClick(@Nullable View.OnClickListener clickListener);

}
