/*
 * Runnable that checks the VoiceTranslateActivity reference is non-null and then calls fullScroll
 * on its binding's scrollContainer with the direction value 33; it keeps no other state.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceTranslateScrollTopTask implements Runnable {
    public final VoiceTranslateActivity activity;

    public VoiceTranslateScrollTopTask(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override
    public final void run() {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        voiceTranslateActivity.getDataBinding().scrollContainer.fullScroll(33);
    }
}
