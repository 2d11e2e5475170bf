/*
 * Dismisses the activity's own confirm dialog when the user confirms. The dialog handed to the
 * callback is not used.
 */
package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.framework.dialog.ConfirmDialog;
import com.obrodex.audiototext.ui.activity.AiChatActivity;


public final class AiChatConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final AiChatActivity activity;

    public AiChatConfirmListener(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnComfrim(Dialog dialog1) {
        ConfirmDialog chatDialog = activity.confirmDialog;
        // The activity's field may be null, and then nothing is dismissed.
        if (chatDialog != null) {
            chatDialog.dismiss();
        }
    }
}
