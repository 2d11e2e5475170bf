/*
 * Runnable that calls setRecognitionIdle(true) on the VoiceTranslateActivity it was built with, so
 * marking recognition idle can be posted or delayed.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

public final class VoiceEnableFlagTask implements Runnable {
    public final VoiceTranslateActivity activity;

    public VoiceEnableFlagTask(VoiceTranslateActivity voiceTranslateActivity) {
        activity = voiceTranslateActivity;
    }

    @Override
    public final void run() {
        final VoiceTranslateActivity voiceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        voiceTranslateActivity.setRecognitionIdle(true);
    }
}
