/*
 * Exposes the views of a voice translation screen plus one variable, the owning
 * VoiceTranslateActivity. The views include a title bar, record and play buttons, a refresh layout
 * around a message list, a record timer, language labels with flags, and a wave view. A subclass
 * passes every view to the constructor, which keeps most of them as final fields, and implements
 * setActivity. Nothing in this class reads the activity field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.VoiceLineView;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVoiceTranslateBinding extends ViewDataBinding {

    /**
     * Mutable, unlike the view fields, and never assigned in this class, so it stays null until
     * set from elsewhere.
     */
    public VoiceTranslateActivity activity;

    public final LinearLayout footerLayout;
    public final RelativeLayout titleBar;
    public final ImageView backImage;
    public final ImageView playButton;
    public final ImageView recordButton;
    public final ImageView actionButton;
    public final LinearLayout inputBar;
    public final FrameLayout endRelativelayout;
    public final FrameLayout resultFrame;
    public final LinearLayout lyRecognition;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout tvTips;
    /**
     * The adapter and layout manager are not set here, so the owner must attach them before any
     * rows appear.
     */
    public final RecyclerView messageList;
    public final NestedScrollView scrollContainer;
    /**
     * Chronometer counts elapsed time itself once started, and this class neither starts nor stops
     * it.
     */
    public final Chronometer recordTimer;

    public final TextView hintText;

    public final TextView statusText;
    /**
     * 语言文本
     */
    public final TextView endText;
    /**
     * 原文文本
     */
    public final TextView tvLanguage;
    /**
     * 目标文本
     */
    public final TextView languageName;

    public final RelativeLayout rlTransTab;
    public final TextView tvToast;
    public final VoiceLineView waveView;
    /** Flags of the source and target language, beside tvLanguage and languageName. */
    public final ImageView ivFlag;
    public final ImageView flagImage;

    /**
     * loadingAnim, topLayout, bottomLayout and centerLayout are accepted but not stored. The other
     * 25 views are kept in the same order as the field declarations above.
     */
    public ActivityVoiceTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView loadingAnim, LinearLayout footerLayout, RelativeLayout titleBar, RelativeLayout topLayout, ImageView backImage, ImageView playButton, ImageView recordButton, ImageView actionButton, LinearLayout inputBar, FrameLayout endRelativelayout, FrameLayout resultFrame, LinearLayout lyRecognition, LinearLayout bottomLayout, SmartRefreshLayout refreshLayout, RelativeLayout centerLayout, RelativeLayout tvTips, RecyclerView messageList, NestedScrollView scrollContainer, Chronometer recordTimer, TextView hintText, TextView statusText, TextView endText, TextView tvLanguage, TextView languageName, RelativeLayout rlTransTab, TextView tvToast, VoiceLineView waveView, ImageView ivFlag, ImageView flagImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.titleBar = titleBar;
        this.backImage = backImage;
        this.playButton = playButton;
        this.recordButton = recordButton;
        this.actionButton = actionButton;
        this.inputBar = inputBar;
        this.endRelativelayout = endRelativelayout;
        this.resultFrame = resultFrame;
        this.lyRecognition = lyRecognition;
        this.refreshLayout = refreshLayout;
        this.tvTips = tvTips;
        this.messageList = messageList;
        this.scrollContainer = scrollContainer;
        this.recordTimer = recordTimer;
        this.hintText = hintText;
        this.statusText = statusText;
        this.endText = endText;
        this.tvLanguage = tvLanguage;
        this.languageName = languageName;
        this.rlTransTab = rlTransTab;
        this.tvToast = tvToast;
        this.waveView = waveView;
        this.ivFlag = ivFlag;
        this.flagImage = flagImage;

    }

    /**
     * Abstract. Because the parameter is Nullable, callers may clear the activity by passing null,
     * so code reading the activity field must handle null.
     */
    public abstract void setActivity(@Nullable VoiceTranslateActivity activity);

}
