/*
 * Hides the toast label on VoiceTranslateActivity: it cancels the activity's timeout runnable on
 * its handler, then sets tvToast to gone.
 */
package app.ui.listener;

import android.os.Handler;
import android.widget.TextView;

import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;

public final class HideVoiceToastRunnable implements Runnable {
    public final /* synthetic */ VoiceTranslateActivity activity;

    public HideVoiceToastRunnable(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override
    public final void run() {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        Handler handler = voiceTranslateActivity.getMHandler();
        // A null handler is tolerated; only the removal is skipped, and the label is still hidden.
        if (handler != null) {
            // Cancelling the timeout keeps it from running after the toast is already dismissed.
            handler.removeCallbacks(voiceTranslateActivity.getTimeoutRunnable());
        }
        TextView textView = voiceTranslateActivity.getDataBinding().tvToast;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvToast");
        CommonUtils.setVisibleOrGone(textView, false);
    }
}
