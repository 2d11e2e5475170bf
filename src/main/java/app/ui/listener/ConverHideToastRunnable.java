/*
 * Hides the conversation screen's toast text view. It first cancels any pending delayed-stop
 * runnable on the activity's UI handler, then sets the toast view to gone; with a null handler
 * only the hiding happens.
 */
package app.ui.listener;

import android.os.Handler;
import android.widget.TextView;

import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;
import com.obrodex.audiototext.utils.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConverHideToastRunnable implements Runnable {
    public final ConverTranslateActivity activity;
    @Override
    public final void run() {
        ConverTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Handler handler = activity.getUiHandler();
        if (handler != null) {
            // removeCallbacks matches the exact runnable instance, so getDelayedStopRunnable must
            // return the same object that was posted.
            handler.removeCallbacks(activity.getDelayedStopRunnable());
        }
        TextView textView = activity.getDataBinding().tvToast;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvToast");
        CommonUtils.setVisibleOrGone(textView, false);
    }

    public ConverHideToastRunnable(ConverTranslateActivity converTranslateActivity) {
        this.activity = converTranslateActivity;
    }
}
