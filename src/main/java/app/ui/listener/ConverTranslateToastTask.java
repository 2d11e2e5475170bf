/*
 * Deferred task that shows the conversation translate screen's toast view and then starts its
 * timer.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;
import com.obrodex.audiototext.utils.CommonUtils;

public final class ConverTranslateToastTask implements Runnable {
    public final ConverTranslateActivity activity;

    @Override
    public final void run() {
        CommonUtils.setVisible(this.activity.getDataBinding().tvToast, true);
        // The view is made visible before the timer starts, so the timer always runs against a
        // toast that is showing.
        this.activity.getToastTimer().start();
    }

    public ConverTranslateToastTask(ConverTranslateActivity converTranslateActivity) {
        this.activity = converTranslateActivity;
    }
}
