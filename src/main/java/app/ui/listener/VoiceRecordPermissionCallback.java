package app.ui.listener;

import com.hd.trans.utils.PermissionCallback;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

public final class VoiceRecordPermissionCallback implements PermissionCallback {
    public final VoiceTranslateActivity activity;
    public final boolean granted;

    public VoiceRecordPermissionCallback(VoiceTranslateActivity voiceTranslateActivity, boolean z) {
        this.activity = voiceTranslateActivity;
        this.granted = z;
    }

    @Override
    public final void doNext() {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        boolean z = this.granted;
        // Records only if the free quota is there or checkUsage(1027) passes; the second
        // check is skipped when the first succeeds. The flag is passed to startRecord unchanged.
        if (voiceTranslateActivity.hasRecordQuota() || voiceTranslateActivity.checkUsage(1027)) {
            voiceTranslateActivity.startRecognition(z);
        }
    }
}
