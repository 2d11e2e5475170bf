/*
 * Shows or suppresses the tips banner. It keeps a separate show count in the activity for the
 * recognizing and idle modes, and uses the activity's handler and tipsHideRunnable for the timed
 * hide.
 */
package app.ui.listener;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.obrodex.audiototext.utils.CommonUtils;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

/**
 * Shows the tips text at most twice per mode and hides it again after five seconds.
 */
public final class SimulTipsRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public SimulTipsRunnable(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 f = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        if (f.isRecognizing) {
            // The count is raised before the check. So the first run in a mode shows the tips, and
            // the second and later runs cancel any pending hide and hide tvTips at once.
            f.recognizeTipCount++;
            if (f.recognizeTipCount > 1) {
                Handler handler = f.handler;
                handler.removeCallbacks(f.tipsHideRunnable);
                f.getBinding().tvTips.setVisibility(View.GONE);
                return;
            }
        } else {
            f.idleTipCount++;
            if (f.idleTipCount > 1) {
                Handler handler2 = f.handler;
                handler2.removeCallbacks(f.tipsHideRunnable);
                TextView tvTips = f.getBinding().tvTips;
                CommonUtils.setVisibleOrGone(tvTips, false);
                return;
            }
        }
        // The text is one of two string resources chosen by isRecognizing, and tipsLayout is made
        // visible.
        f.getBinding().tvTips.setText(f.getResources().getString(f.isRecognizing ? 2131821695 : 2131821694));
        f.getBinding().tipsLayout.setVisibility(View.VISIBLE);
        Handler handler3 = f.handler;
        // Removing first keeps only one hide pending, so each show restarts the 5000 ms countdown.
        handler3.removeCallbacks(f.tipsHideRunnable);
        Handler handler4 = f.handler;
        handler4.postDelayed(f.tipsHideRunnable, 5000L);
    }
}
