/*
 * Holds the views of a camera capture screen as typed final fields and carries a bindable
 * RecordActions object. A subclass passes the inflated views to the constructor in a fixed
 * parameter order. The constructor gives the root and field count to ViewDataBinding, then copies
 * a chosen subset of those arguments into fields whose names differ from the argument names. The
 * viewModel field is only declared here; setting it goes through the abstract setViewModel, which
 * the subclass implements.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.RecordActions;

import com.hd.trans.widgets.CustomCameraPreview;
import com.hd.trans.widgets.ImageTextView;
import com.hd.trans.widgets.views.SquareImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Abstract because the abstract ViewDataBinding methods, such as executeBindings and setVariable,
 * are left to a subclass.
 */
public abstract class CameraScreenBinding extends ViewDataBinding {
    public final ImageTextView leftLabel;   // 左侧标签
    public final ImageTextView rightLabel;  // 右侧标签
    public final AppCompatTextView statusText;        // 摄像头状态文本
    public final CustomCameraPreview cameraPreview; // 摄像头预览
    public final FrameLayout leftPanel;     // 左侧面板
    public final FrameLayout rightPanel;    // 右侧面板
    public final FrameLayout centerPanel;   // 中央面板
    public final ImageView flashIcon;       // 闪光灯图标
    public final ImageView switchIcon;      // 切换图标
    public final ImageView galleryIcon;     // 画廊图标
    public final ImageView settingsIcon;    // 设置图标
    public final ImageView zoomIcon;        // 缩放图标
    public final ImageView timerIcon;       // 定时器图标
    public final AppCompatImageView shutterIcon; // 快门按钮
    public final AppCompatImageView backIcon;   // 返回按钮
    public final LinearLayout bottomBar;    // 底部工具栏
    public final LinearLayout modeBar;      // 模式操作栏
    public final LinearLayout filterBar;    // 过滤操作栏
    public final LinearLayout effectBar;    // 效果操作栏
    public final LinearLayout ratioBar;     // 比例操作栏
    public final LinearLayout exposureBar;  // 曝光操作栏
    public final AppCompatImageView focusIcon;     // 对焦图标
    public final AppCompatImageView gridIcon;     // 网格图标
    public final RelativeLayout topPanel;   // 顶部面板
    public final RelativeLayout overlayPanel; // 遮罩面板
    public final RoundRectView shotButton;  // 拍摄按钮
    public final RoundRectView videoButton; // 视频按钮
    public final RoundRectView photoButton; // 图片按钮
    public final SeekBar zoomSeekBar;       // 焦距调节条
    public final SeekBar exposureSeekBar;   // 曝光调节条
    public final TextView timerText;        // 计时文本
    public final TextView ratioText;       // 比例文本
    public final TextView filterText;  // 过滤文本
    public final TextView effectText;    // 效果文本
    public final TextView modeText;        // 模式文本
    public final TextView countText;              // 计数文本
    public final TextView hintText;                // 操作提示文本
    @Bindable
    public RecordActions viewModel;              // 录制操作

    /**
     * Arguments are positional and many share a type. Passing two ImageViews, LinearLayouts or
     * TextViews in swapped order still compiles, but it puts the wrong view behind a field. The
     * fields are final, so each one is fixed here for the life of the binding.
     */
    public CameraScreenBinding(Object bindingComponent, View root, int intId,
                               ImageTextView btnGreenFilter, ImageTextView btnAITransGray,
                               AppCompatTextView tvStatus, CustomCameraPreview previewCamera,
                               FrameLayout framePhotos, FrameLayout frameNavigation,
                               FrameLayout flyDown, SquareImageView ivLogo,
                               ImageView ivFlash, ImageView ivFullScreen,
                               ImageView ivCategoryTab, ImageView ivScreenShot,
                               ImageView ivOption, ImageView ivQuestion,
                               ImageView ivNotice, ImageView ivTimer, ImageView ivSleep,
                               ImageView ivNoBlur, ImageView ivInvert, ImageView ivZoom,
                               ImageView ivDelay, ImageView ivExtraStart, ImageView ivExtraEnd,
                               AppCompatImageView ivCamera,
                               AppCompatImageView ivCameraBack, LinearLayout llToolbar,
                               LinearLayout llToolbotton, LinearLayout llEmptyMode, LinearLayout llBlurTool,
                               LinearLayout llVirtualTool, LinearLayout llFinderSwitch,
                               LinearLayout llShowEqualizer, AppCompatImageView ivRightMask,
                               AppCompatImageView ivLeftMask, RelativeLayout rlLighting,
                               RelativeLayout rlMainMic, RelativeLayout rlThermometer,
                               RelativeLayout rlNewLife, RelativeLayout rlCameraLight,
                               RelativeLayout rlHealthRing, RoundRectView btnStartVideo,
                               RoundRectView btnStartImage, RoundRectView btnChangePowerMode,
                               RoundRectView btnStartAlgorithm, SeekBar seekDoseDecelerationRate,
                               SeekBar seekSystemVolume, TextView ivDecelerationRate,
                               TextView tvTimer, TextView tvSpeedRatio, TextView ivBlur,
                               TextView ivVirtual, TextView ivFinder, TextView tvPowerMode,
                               TextView tvControl, TextView tvRectified, TextView tvBreathingRate) {
        // ViewDataBinding must be constructed first, and intId is passed through unchanged as its
        // count of locally observed fields.
        super(bindingComponent, root, intId);
        // Throughout this constructor, the argument position decides which field a view lands in,
        // not the argument's name.
        this.leftLabel = btnGreenFilter;
        this.rightLabel = btnAITransGray;
        this.statusText = tvStatus;
        this.cameraPreview = previewCamera;
        this.leftPanel = framePhotos;
        this.rightPanel = frameNavigation;
        this.centerPanel = flyDown;
        // flashIcon is filled from whatever is passed in the ivFullScreen position.
        this.flashIcon = ivFullScreen;
        // switchIcon, galleryIcon and settingsIcon come from the ivNotice, ivTimer and ivSleep
        // positions, in that order.
        this.switchIcon = ivNotice;
        this.galleryIcon = ivTimer;
        this.settingsIcon = ivSleep;
        this.zoomIcon = ivZoom;
        this.timerIcon = ivDelay;
        this.shutterIcon = ivCamera;
        this.backIcon = ivCameraBack;
        // bottomBar and modeBar take the first two LinearLayout arguments, llToolbar and
        // llToolbotton.
        this.bottomBar = llToolbar;
        this.modeBar = llToolbotton;
        this.filterBar = llBlurTool;
        this.effectBar = llVirtualTool;
        this.ratioBar = llFinderSwitch;
        this.exposureBar = llShowEqualizer;
        // focusIcon takes ivRightMask and gridIcon takes ivLeftMask, so the two mask arguments are
        // read in the opposite order from how they are declared.
        this.focusIcon = ivRightMask;
        this.gridIcon = ivLeftMask;
        // topPanel is the first RelativeLayout argument, rlLighting, and overlayPanel is the last
        // one, rlHealthRing.
        this.topPanel = rlLighting;
        this.overlayPanel = rlHealthRing;
        // The RoundRectView fields map to btnStartVideo, btnStartImage and btnStartAlgorithm. For
        // example, shotButton is the view passed as btnStartVideo, and videoButton is the view
        // passed as btnStartImage.
        this.shotButton = btnStartVideo;
        this.videoButton = btnStartImage;
        this.photoButton = btnStartAlgorithm;
        // zoomSeekBar and exposureSeekBar are the two SeekBar arguments, in declaration order.
        this.zoomSeekBar = seekDoseDecelerationRate;
        this.exposureSeekBar = seekSystemVolume;
        this.timerText = tvTimer;
        this.ratioText = tvSpeedRatio;
        this.filterText = ivBlur;
        this.effectText = ivVirtual;
        this.modeText = tvPowerMode;
        // countText and hintText come from tvRectified and the final argument, tvBreathingRate.
        this.countText = tvRectified;
        this.hintText = tvBreathingRate;
    }

    /**
     * Abstract here, so the subclass alone decides how the given RecordActions is stored and when
     * bindings rerun.
     */
    public abstract void setViewModel(RecordActions battleFragment);
}
