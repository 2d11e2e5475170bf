/*
 * Runnable that scrolls the voice translation screen's scroll container all the way down each time
 * it runs.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;

public final class VoiceScrollRunnable implements Runnable {
    public final VoiceTranslateActivity activity;

    public VoiceScrollRunnable(VoiceTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 130 is View.FOCUS_DOWN: scroll to the bottom
        activity.getDataBinding().scrollContainer.fullScroll(130);
    }
}
