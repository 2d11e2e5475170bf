/*
 * Runnable that sets the pending flag to true on the ConverTranslateActivity it was built with, so
 * the change can be posted or delayed.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;

public final class ConverEnableFlagTask implements Runnable {
    public final ConverTranslateActivity activity;

    public ConverEnableFlagTask(ConverTranslateActivity converTranslateActivity) {
        activity = converTranslateActivity;
    }

    @Override
    public final void run() {
        final ConverTranslateActivity converTranslateActivity = this.activity;
        Intrinsics.checkNotNullParameter(converTranslateActivity, "this$0");
        converTranslateActivity.setPendingFlag(true);
    }
}
