package app.ui.listener;

import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the activity's isBusy flag to true. This class never sets it back to false.
 */
public final class VoiceTranslateEnableTask implements Runnable {
    public final VoiceTranslateActivity activity;

    public VoiceTranslateEnableTask(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override
    public final void run() {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        voiceTranslateActivity.setBusy(true);
    }
}
