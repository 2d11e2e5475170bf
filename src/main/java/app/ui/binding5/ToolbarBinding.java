/*
 * Abstract data binding for a toolbar-style layout that collects its views into typed final fields
 * and carries a bindable PlaybackListener. The subclass constructor passes views positionally.
 * This constructor gives the root and field count to ViewDataBinding, then copies thirteen of the
 * arguments into fields whose names differ from the argument names. Setting viewModel goes through
 * the abstract setViewModel, which the subclass implements.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.PlaybackListener;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final LinearLayoutCompat menuLayout;
    public final TextView titleText;          // 主标题栏
    public final AppCompatImageView logoView;
    public final TextView subtitleText;    // 标题栏
    public final AppCompatImageView closeIcon;                      // 关闭图标
    public final TextView summaryText;
    public final AppCompatTextView actionText;
    public final TextView hintText;
    public final TextView counterText;
    public final TextView errorText;
    @Bindable
    public PlaybackListener viewModel;


    /**
     * Argument order is part of the contract because many arguments share a type. For example,
     * backButton is the AppCompatImageButton passed as btnTrans, and errorText is the TextView
     * passed as btnCancel.
     */
    public ToolbarBinding(Object bindingComponent, View root, int intId, AppCompatImageView ivOption,
                          AppCompatImageView ivClose, AppCompatImageButton btnTrans, LinearLayoutCompat llOutput,
                          AppCompatImageView ivHint, AppCompatImageView ivFold, AppCompatImageView ivPronunciation,
                          ImageView ivLeftBrain, LinearLayout llRightCenter, RelativeLayout rlChanelTo,
                          LinearLayout llFullScreen, RelativeLayout rlLeftCenter, RelativeLayout rlTeleprompter,
                          RelativeLayout rlHighLine, TextView tvButton, TextView tvFeatures, TextView tvPronunciation,
                          AppCompatTextView tvSrc, TextView tvDest, TextView tvServer, TextView btnCancel,
                          ConstraintLayout clTransList, ConstraintLayout clLandscapeWordExpansion,
                          ConstraintLayout clSrcTransToDest) {
        super(bindingComponent, root, intId);
        this.backButton = btnTrans;
        // menuLayout is the single LinearLayoutCompat argument. logoView and closeIcon are the
        // AppCompatImageViews passed as ivHint and ivFold.
        this.menuLayout = llOutput;
        this.logoView = ivHint;
        this.closeIcon = ivFold;
        // headerLayout and footerLayout come from rlChanelTo and rlTeleprompter, which are the
        // first and third RelativeLayout arguments.
        this.headerLayout = rlChanelTo;
        this.footerLayout = rlTeleprompter;
        this.titleText = tvButton;
        this.subtitleText = tvFeatures;
        this.summaryText = tvPronunciation;
        // actionText is the only AppCompatTextView argument, tvSrc; the other text fields are
        // plain TextViews taken in declaration order.
        this.actionText = tvSrc;
        this.hintText = tvDest;
        this.counterText = tvServer;
        this.errorText = btnCancel;
    }

    /**
     * Abstract here, so the subclass decides how vm is stored and when bindings rerun.
     */
    public abstract void setViewModel(PlaybackListener vm);
}
