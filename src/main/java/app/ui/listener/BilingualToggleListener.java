/*
 * Click handler that switches the simultaneous interpretation screen between split and merged
 * display, with the selected state of imageSix as the one flag for which mode is on. Each click
 * flips that flag first, so the tracker label and the branch below both read the new state. Split
 * mode hides bottomLayout, shows leftVoiceIcon again if the activity had marked it hidden, and
 * rebuilds resultText with priceText in front. Merged mode shows bottomLayout, hides leftVoiceIcon
 * and calls onMergedDisplay. Both modes then clear the current text and post two tasks 200 ms
 * later.
 */
package app.ui.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import app.util.text.join.JoinHelper;
import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.SimulHomeActivityBinding;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BilingualToggleListener implements View.OnClickListener {
    /**
     * Layout binding whose imageSix selection state records the display mode.
     */
    public final SimulHomeActivityBinding binding;
    public final SimulHomeActivity2 activity;

    @Override
    public final void onClick(View view) {
        final SimulHomeActivityBinding simulHomeActivityBinding = this.binding;
        final SimulHomeActivity2 simulHomeActivity = this.activity;
        final Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        // These Kotlin checks throw at once if the listener was built with a null binding or
        // activity.
        Intrinsics.checkNotNullParameter(simulHomeActivityBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(simulHomeActivity, "this$0");

        // 切换显示状态并更新图标
        simulHomeActivityBinding.imageSix.setSelected(!simulHomeActivityBinding.imageSix.isSelected());

        // 上报点击事件
        TransInit.getTrackerListener().click("同声传译",
                simulHomeActivityBinding.imageSix.isSelected() ? "分栏显示" : "合并显示", "显示");

        // Read after the toggle, so true means split mode has just been entered.
        if (simulHomeActivityBinding.imageSix.isSelected()) {
            // 处理分栏显示逻辑
            RelativeLayout relativeLayout = simulHomeActivity.getDataBinding().bottomLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.bottomLayout");
            CommonUtils.setVisibleOrGone(relativeLayout, false);

            // The flag is cleared together with showing the icon so it matches the screen; if it
            // is already false the icon is left as it is.
            if (simulHomeActivity.leftIconHidden) {
                simulHomeActivity.leftIconHidden = false;
                LinearLayout linearLayout = simulHomeActivity.getDataBinding().leftVoiceIcon;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "dataBinding.leftVoiceIcon");
                CommonUtils.setVisibleOrGone(linearLayout, true);
            }

            // 拼接文本
            String priceText = simulHomeActivity.getDataBinding().priceText.getText().toString();
            // resultText's old text is read before setText replaces it, and is joined after
            // priceText through JoinHelper with a two-newline separator.
            simulHomeActivity.getDataBinding().resultText.setText(
                    JoinHelper.withSeparator(priceText, "\n\n")
                            .append((Object) simulHomeActivity.getDataBinding().resultText.getText())
                            .toString()
            );
        } else {
            // 处理合并显示逻辑
            TransInit.getTrackerListener().view("同声传译合并显示");

            RelativeLayout relativeLayout = simulHomeActivity.getDataBinding().bottomLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.bottomLayout");
            CommonUtils.setVisibleOrGone(relativeLayout, true);

            LinearLayout linearLayout = simulHomeActivity.getDataBinding().leftVoiceIcon;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "dataBinding.leftVoiceIcon");
            CommonUtils.setVisibleOrGone(linearLayout, false);

            simulHomeActivity.onMergedDisplay();
        }

        // Runs after either branch, so the current text is reset to empty in both modes.
        simulHomeActivity.updateCurrentText("");

        // Both tasks wait 200 ms so the visibility and text changes above take effect before they
        // run.
        simulHomeActivity.getDataBinding().scrollView.postDelayed(new ScrollToBottomTask(simulHomeActivity), 200L);
        simulHomeActivity.getDataBinding().bottomSpacer.postDelayed(new ScrollEndTask(simulHomeActivity), 200L);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BilingualToggleListener(SimulHomeActivityBinding binding, SimulHomeActivity2 activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
