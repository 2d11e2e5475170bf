/*
 * Routes a confirm/cancel action dialog to the document detection screen: confirm and cancel call
 * the activity's matching handlers, and a plain dismiss does nothing.
 */
package app.launch.detection;

import app.module.core.dialog.ActionDialog;

import com.hd.trans.ui.activity.docdetection.RemoteDetectionActivity;

public class RemoteDetectionCallback implements ActionDialog.OnActionListener {
    public final RemoteDetectionActivity activity;

    public RemoteDetectionCallback(RemoteDetectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.handleConfirm();
    }

    /**
     * Dismissing without choosing a button calls no handler on the activity.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onCancel() {
        activity.handleCancel();
    }
}
