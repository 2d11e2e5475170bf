/*
 * Share button handler for ContentBaseBinding: passes the fragment's dialog and pendingVipRecheck
 * to the view model's skip action, then reports the click.
 */
package app.ui.dialog2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/* 分享按钮点击 */
public class ShareResultClickListener implements View.OnClickListener {
    public final ContentBaseBinding dialog;

    public ShareResultClickListener(ContentBaseBinding binding) {
        dialog = binding;
    }

    /**
     * Runs the skip action only when it is set.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // viewModel is read at click time, so a skip action set after this listener was attached
        // is still used.
        DialogButtonsState state = dialog.viewModel;  // 获取状态对象
        if (state.skipAction != null) {  // 如果存在跳过动作
            state.skipAction.onResult(dialog.getDialog(), dialog.pendingVipRecheck); // 执行跳过动作
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
