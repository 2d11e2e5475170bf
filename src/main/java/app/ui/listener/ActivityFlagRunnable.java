/*
 * Runnable that marks the ConverTranslateActivity it was built with as idle by calling
 * setIdle(true) when run; it holds no other state.
 */
package app.ui.listener;

import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public final class ActivityFlagRunnable implements Runnable {
    public final ConverTranslateActivity activity;

    public ActivityFlagRunnable(ConverTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ConverTranslateActivity converTranslateActivity = this.activity;

        // Throws before setIdle is reached if the stored activity is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converTranslateActivity, "this$0");
        converTranslateActivity.setIdle(true);
    }
}
