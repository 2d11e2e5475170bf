/*
 * A runnable that makes the activity's toast text visible and then starts its idle timer, so the
 * timer begins only once the toast is shown.
 */
package app.ui.listener;

import android.widget.TextView;

import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

/**
 * Shows the toast text and starts the activity's timer.
 */
public final class VoiceToastRunnable implements Runnable {
    public final VoiceTranslateActivity activity;
    public VoiceToastRunnable(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VoiceTranslateActivity f = this.activity;
        TextView tvToast = f.getDataBinding().tvToast;
        CommonUtils.setVisibleOrGone(tvToast, true);
        f.getIdleTimer().start();
    }
}
