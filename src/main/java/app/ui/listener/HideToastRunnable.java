/*
 * Hides the toast label on SimulHomeActivity2. It first removes the activity's hideToastRunnable
 * from the handler, so a pending delayed hide cannot fire again after this one, then sets tvToast
 * to gone.
 */
package app.ui.listener;

import android.os.Handler;
import android.widget.TextView;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;

public final class HideToastRunnable implements Runnable {
    public final /* synthetic */ SimulHomeActivity2 activity;

    public HideToastRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        Handler handler = simulHomeActivity2.handler;
        // The handler must already exist; checkNotNull throws when it is null, whereas
        // HideVoiceToastRunnable skips the removal in that case.
        Intrinsics.checkNotNull(handler);
        handler.removeCallbacks(simulHomeActivity2.hideToastRunnable);
        TextView textView = simulHomeActivity2.getBinding().tvToast;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvToast");
        CommonUtils.setVisibleOrGone(textView, false);
    }
}
