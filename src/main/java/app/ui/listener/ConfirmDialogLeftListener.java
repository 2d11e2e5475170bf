package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.framework.dialog.ConfirmDialog;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

/**
 * Cancelling the clear dialog only ends the pull that opened it; the records stay.
 */
public final class ConfirmDialogLeftListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTranslateActivity activity;

    public ConfirmDialogLeftListener(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnComfrim(Dialog dialog) {
        activity.getDataBinding().refreshLayout.finishRefresh(100, false);
    }
}
