/*
 * Responds to a pull-to-refresh on the voice translation screen by showing a confirmation dialog.
 * The dialog is built once, stored on the activity and reused by later refreshes, with left and
 * right button listeners bound to the same activity.
 */
package app.ui.listener;

import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ConfirmDialogCallback implements OnRefreshListener {
    public final VoiceTranslateActivity activity;

    public ConfirmDialogCallback(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // 首次使用时创建确认对话框
        if (activity.getConfirmDialog() == null) {
            // The dialog text comes from a string resource, and the right button takes the app's
            // primary color.
            activity.setConfirmDialog(ConfirmDialog.builder().setContent(activity.getResources().getString(2131821966))
                    .rightTxtColor(TransInit.getPrimaryColor()).setRightListenner(new ConfirmDialogRightListener(activity))
                    .setLeftListenner(new ConfirmDialogLeftListener(activity)).build());
        }
        // The dialog is read back through the getter instead of using the built value, so whatever
        // dialog the activity holds is the one shown.
        ConfirmDialog dialog = activity.getConfirmDialog();
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager(), "VoiceTransFragment");
        }
    }
}
