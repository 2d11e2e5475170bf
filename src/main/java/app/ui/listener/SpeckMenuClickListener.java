/*
 * Opens the full-screen speech menu dialog from the home screen. On each tap it tracks a click
 * when llLeftMenuB is visible, marks the tip as seen and hides it, then builds a PageNavigator for
 * the current tab with HomeMenuActions as its listener. It fills the navigator's dialog with an
 * inflated layout and sizes the window to the whole screen. It then preselects the option matching
 * the navigator's page, animates the speech button and three action buttons outward, wires each
 * option to a listener sharing the navigator, and shows the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrodex.audiototext.utils.CommonUtils;
import app.analytics.EventTracker;
import app.ui.binding5.ItemDetailBinding;
import app.ui.dialog2.AnimEndClickBinder;
import app.ui.dialog2.CallbackDismissFourListener;
import app.ui.dialog2.CallbackDismissThreeListener;
import app.ui.dialog2.ClickAfterAnimationListener;
import app.ui.dialog2.ConsumeTouchListener2;
import app.ui.dialog2.DelayedClickAnimatorListener;
import app.ui.dialog2.DismissDialogClickListener;
import app.ui.dialog2.DisablePromptClickListener;
import app.ui.dialog2.EmptyAnimatorListener;
import app.ui.dialog2.PageNavigator;
import app.ui.dialog2.PayOptionClickListener;
import app.ui.dialog2.PromptDismissClickListener;
import app.ui.dialog2.SelectOption1ClickListener;
import app.ui.dialog2.SelectOption2ClickListener;

import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SpeckMenuClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final ItemDetailBinding binding;

    public SpeckMenuClickListener(HomeFragment fragment, ItemDetailBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        HomeFragment fragment = this.fragment;
        ItemDetailBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LinearLayout llLeftMenuB = fragment.mDataBinding.llLeftMenuB;
        Intrinsics.checkNotNullExpressionValue(llLeftMenuB, "mDataBinding.llLeftMenuB");
        // The analytics click is recorded only while llLeftMenuB is visible; everything after this
        // check runs either way.
        if (CommonUtils.isVisible(llLeftMenuB)) {
            EventTracker.INSTANCE.trackClick("底部栏", "", "", "语音icon", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        }

        Preferences preferences = Preferences.INSTANCE;
        Objects.requireNonNull(preferences);
        // The tip-seen flag (pendingUploadFile, which hides ivSpeckTips) is set on every tap,
        // before the tip is hidden and before the dialog exists.
        preferences.setPendingUploadFile(true);
        AppCompatTextView textView = fragment.mDataBinding.ivSpeckTips;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.ivSpeckTips");
        CommonUtils.setVisibleOrGone(textView, false);

        // Every option and animation listener below gets this same navigator, so they all act on
        // the one dialog, listener and flags it holds.
        PageNavigator navigator = new PageNavigator(fragment.requireBaseActivity(), fragment.getCurrentTab());

        HomeMenuActions listener = new HomeMenuActions(fragment, binding);
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is assigned before any option listener is created, so each of them can
        // reach HomeMenuActions through the navigator.
        navigator.listener = listener;

        // 创建无标题弹窗，点击外部不关闭
        (navigator.dialog = new Dialog(navigator.context, 2131886878)).requestWindowFeature(1);
        Dialog dialog = navigator.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setOnTouchListener(ConsumeTouchListener2.instance);
                }
            }
        }
        if (navigator.dialog != null) {
            navigator.dialog.setCanceledOnTouchOutside(false);
        }
        // Setting isLoading here makes the three button animations below last 300 ms instead of 0.
        navigator.isLoading = true;

        // 绑定视图
        LayoutInflater inflater = LayoutInflater.from(navigator.context);
        // Inflating with a null parent drops the root view's layout params; the window attributes
        // set below decide the size instead.
        View inflate = inflater.inflate(2131493083, null);

        // 设置视图
        if (navigator.dialog != null) {
            navigator.dialog.setContentView(inflate);
        }

        // 设置窗口参数
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window dialogWindow;
        if (navigator.dialog == null || (dialogWindow = navigator.dialog.getWindow()) == null) {
            dialogWindow = null;
        }
        // Starting from the window's current attributes means only width, height and gravity are
        // changed.
        params.copyFrom(dialogWindow != null ? dialogWindow.getAttributes() : null);

        // -1 is MATCH_PARENT for both sizes and 17 is Gravity.CENTER, so the dialog window fills
        // the screen with its content centred.
        params.width = -1;
        params.height = -1;
        params.gravity = 17;

        dialogWindow = navigator.dialog != null ? navigator.dialog.getWindow() : null;
        if (dialogWindow != null) {
            dialogWindow.setAttributes(params);
        }

        // 初始化UI组件
        TextView tvIKnow = (TextView) inflate.findViewById(2131298675);
        TextView option1 = (TextView) inflate.findViewById(2131297818);
        TextView tvOption2 = (AppCompatTextView) inflate.findViewById(2131298580);
        ImageView ivSpeck = (ImageView) inflate.findViewById(2131297450);
        TextView option3 = (TextView) inflate.findViewById(2131297804);
        TextView option4 = (TextView) inflate.findViewById(2131297814);
        RelativeLayout rlSpeckOption5 = (RelativeLayout) inflate.findViewById(2131297816);
        View ivSpeckVoice = inflate.findViewById(2131296700);
        View ivSpeckSimul = inflate.findViewById(2131296698);
        View ivSpeckTalk = inflate.findViewById(2131296699);
        ImageView ivMascot = (ImageView) inflate.findViewById(2131297368);
        View redPoint = inflate.findViewById(2131299072);
        LinearLayout llOption1 = (LinearLayout) inflate.findViewById(2131297627);
        LinearLayout llOption2 = (LinearLayout) inflate.findViewById(2131297812);
        ConstraintLayout rootLayout = (ConstraintLayout) inflate.findViewById(2131296685);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(2131296728);

        // 设置根布局点击事件
        rootLayout.setOnClickListener(new PromptDismissClickListener(true, navigator));

        // 设置红点可见性
        Intrinsics.checkNotNullExpressionValue(redPoint, "redPoint");
        // The red dot follows the isAutoPunctuation preference; the same dot view is handed to
        // PayOptionClickListener further down.
        CommonUtils.setVisibleOrGone(redPoint, preferences.isAutoPunctuation());

        // 根据当前页选中对应选项
        Integer pageIndex = navigator.pageIndex;
        // Only page indexes 0, 3 and 4 have a matching option. For null or any other index, no
        // selected state is set here, so the options keep their layout defaults.
        if (pageIndex != null && pageIndex == 0) {
            option1.setSelected(true);
            option3.setSelected(false);
            rlSpeckOption5.setSelected(false);
        } else if (pageIndex != null && pageIndex == 3) {
            option3.setSelected(true);
            option1.setSelected(false);
            rlSpeckOption5.setSelected(false);
        } else if (pageIndex != null && pageIndex == 4) {
            rlSpeckOption5.setSelected(true);
            option3.setSelected(false);
            option1.setSelected(false);
        }

        // 设置图片资源
        ivSpeck.setImageResource(2131624078);

        Intrinsics.checkNotNullExpressionValue(tvIKnow, "tvIKnow");
        CommonUtils.setVisibleOrGone(tvIKnow, false);

        // 设置可点击状态
        option1.setEnabled(true);
        tvOption2.setEnabled(true);
        ivSpeck.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
        rlSpeckOption5.setEnabled(true);
        ivSpeckVoice.setEnabled(true);
        ivSpeckSimul.setEnabled(true);
        ivSpeckTalk.setEnabled(true);

        // 隐藏吉祥物
        Intrinsics.checkNotNullExpressionValue(ivMascot, "ivMascot");
        CommonUtils.setVisibleOrGone(ivMascot, false);

        Intrinsics.checkNotNullExpressionValue(ivSpeck, "ivSpeck");

        // 旋转动画
        RotateAnimation animation = new RotateAnimation(0.0F, 45.0F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(300L);
        animation.setFillAfter(true);
        ivSpeck.startAnimation(animation);

        // 按钮动画
        Intrinsics.checkNotNullExpressionValue(ivSpeckSimul, "ivSpeckSimul");
        // Each button moves by a fixed offset from its laid-out position; e.g. ivSpeckSimul ends
        // 100 px left and 150 px up. The listener given with each animation is called as the
        // animation ends.
        ivSpeckSimul.animate().translationX(-100.0F).translationY(-150.0F).setDuration(navigator.isLoading ? 300L : 0L)
                .setListener(new AnimEndClickBinder(ivSpeckSimul, navigator)).start();

        Intrinsics.checkNotNullExpressionValue(ivSpeckTalk, "ivSpeckTalk");
        ivSpeckTalk.animate().translationX(0.0F).translationY(-200.0F).setDuration(navigator.isLoading ? 300L : 0L)
                .setListener(new ClickAfterAnimationListener(ivSpeckTalk, navigator)).start();

        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
        // A duration of 0 moves the container 230 px up at once, so it is already in place while
        // the buttons move.
        constraintLayout.animate().translationX(0.0F).translationY(-230.0F).setDuration(0L)
                .setListener(new EmptyAnimatorListener()).start();

        Intrinsics.checkNotNullExpressionValue(ivSpeckVoice, "ivSpeckVoice");
        ivSpeckVoice.animate().translationX(100.0F).translationY(-150.0F).setDuration(navigator.isLoading ? 300L : 0L)
                .setListener(new DelayedClickAnimatorListener(ivSpeckVoice, navigator)).start();

        // 设置点击事件
        tvIKnow.setOnClickListener(new DisablePromptClickListener(navigator));
        option1.setOnClickListener(new SelectOption1ClickListener(navigator));
        tvOption2.setOnClickListener(new SelectOption2ClickListener(navigator));
        ivSpeck.setOnClickListener(new DismissDialogClickListener(navigator));
        option3.setOnClickListener(new CallbackDismissThreeListener(navigator));
        option4.setOnClickListener(new CallbackDismissFourListener(navigator));
        // The pay option receives option1, option3, its own layout and the red dot: the same views
        // whose selected state or visibility is set above.
        rlSpeckOption5.setOnClickListener(new PayOptionClickListener(option1, option3, rlSpeckOption5, redPoint, navigator));

        // 显示弹窗
        if (navigator.dialog != null) {
            navigator.dialog.show();
        }
        // Reports the original tap on v to the Sensors auto-track helper after the dialog has been
        // shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
