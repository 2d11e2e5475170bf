/*
 * Opens a confirmation dialog for the AI chat screen when a view is clicked. The dialog is stored
 * on the activity, so each click after the first shows the same instance. Its right button runs
 * ClearChatConfirmListener and its left button runs AiChatConfirmListener, both bound to the
 * activity. The click is then reported to the analytics helper.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.base.TransInit;
import com.obrodex.audiototext.ui.activity.AiChatActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class AiChatConfirmDialogListener implements View.OnClickListener {
    public final AiChatActivity activity;

    @Override
    public final void onClick(View view) {
        AiChatActivity activity = this.activity;
        // the dialog is built once and reused
        if (activity.confirmDialog == null) {
            // Both button listeners capture the activity given to this listener, and the content
            // text comes from a string resource.
            activity.confirmDialog = ConfirmDialog.builder().setContent(activity.getResources().getString(2131821966))
                    .rightTxtColor(TransInit.getPrimaryColor()).setRightListenner(new ClearChatConfirmListener(activity))
                    .setLeftListenner(new AiChatConfirmListener(activity)).build();
        }
        ConfirmDialog dialog = activity.confirmDialog;
        if (dialog != null) {
            // The activity's support fragment manager hosts the dialog, under the tag
            // "AiChatActivity".
            dialog.show(activity.getSupportFragmentManager(), "AiChatActivity");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AiChatConfirmDialogListener(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }
}
