/*
 * Confirm-dialog listener for a VoiceTranslateActivity. On confirm, it sets the activity's
 * progress view to 100 with false as the second argument.
 */
package app.ui.listener;

import android.app.Dialog;

import com.hd.trans.framework.dialog.ConfirmDialog;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceTranslateConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTranslateActivity activity;

    public VoiceTranslateConfirmListener(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override // com.hd.trans.framework.dialog.ConfirmDialog.OnComfrimDialogListenner
    public final void OnComfrim(Dialog dialog) {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        int i = VoiceTranslateActivity.defaultCode;
        // This throws if the captured activity is null, before the progress view is touched.
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        voiceTranslateActivity.getBinding().progressView.setProgress(100, false);
    }
}
