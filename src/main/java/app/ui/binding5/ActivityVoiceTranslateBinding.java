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

/**
 * Abstract binding for the voice translate screen. A subclass implements setActivity and passes
 * the views to the constructor.
 */
public abstract class ActivityVoiceTranslateBinding extends ViewDataBinding {

    /**
     * Not final and not assigned here. It stays null until something sets it, and setActivity
     * accepts null.
     */
    public VoiceTranslateActivity activity;

    public final LinearLayout footerLayout;
    public final RelativeLayout titleBar;
    public final ImageView backImage;
    public final ImageView switchImage;
    public final ImageView recordButton;
    public final ImageView clearImage;
    public final LinearLayout inputBar;
    public final FrameLayout endRelativelayout;
    public final FrameLayout resultFrame;
    public final LinearLayout lyRecognition;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout tvTips;
    public final RecyclerView messageList;
    public final NestedScrollView scrollContainer;
    public final Chronometer recordTimer;

    public final TextView hintText;

    public final TextView historyText;
    /**
     * 语言文本
     */
    public final TextView languageText;
    /**
     * 原文文本
     */
    public final TextView sourceText;
    /**
     * 目标文本
     */
    public final TextView targetText;

    public final RelativeLayout languageBar;
    public final TextView tvToast;
    public final VoiceLineView waveView;

    /**
     * Every parameter is positional, and many share a type: four ImageView, five RelativeLayout
     * and six TextView. A subclass that swaps two of them still compiles but binds the wrong
     * views. loadingAnim, topLayout, bottomLayout and centerLayout must still be passed in their
     * slots so the following arguments line up.
     */
    public ActivityVoiceTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView loadingAnim, LinearLayout footerLayout, RelativeLayout titleBar, RelativeLayout topLayout, ImageView backImage, ImageView switchImage, ImageView recordButton, ImageView clearImage, LinearLayout inputBar, FrameLayout endRelativelayout, FrameLayout resultFrame, LinearLayout lyRecognition, LinearLayout bottomLayout, SmartRefreshLayout refreshLayout, RelativeLayout centerLayout, RelativeLayout tvTips, RecyclerView messageList, NestedScrollView scrollContainer, Chronometer recordTimer, TextView hintText, TextView historyText, TextView languageText, TextView sourceText, TextView targetText, RelativeLayout languageBar, TextView tvToast, VoiceLineView waveView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.titleBar = titleBar;
        this.backImage = backImage;
        this.switchImage = switchImage;
        this.recordButton = recordButton;
        this.clearImage = clearImage;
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
        this.historyText = historyText;
        this.languageText = languageText;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.languageBar = languageBar;
        this.tvToast = tvToast;
        this.waveView = waveView;

    }

    /**
     * Accepts null.
     */
    public abstract void setActivity(@Nullable VoiceTranslateActivity activity);

}
