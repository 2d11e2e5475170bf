/*
 * Once the voice icon is visible or forceShowTip is set, it removes pending posts of the
 * activity's checkRunnable from its handler and shows tipView.
 */
package app.ui.listener;

import android.os.Handler;
import android.widget.LinearLayout;

import com.obrodex.audiototext.utils.CommonUtils;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

public final class VoiceIconCheckRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public VoiceIconCheckRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        LinearLayout linearLayout = simulHomeActivity2.getDataBinding().voiceIcon;
        if (CommonUtils.isVisible(linearLayout) || simulHomeActivity2.forceShowTip) {
            Handler handler = simulHomeActivity2.handler;
            handler.removeCallbacks(simulHomeActivity2.checkRunnable);
            // 0 is View.VISIBLE.
            simulHomeActivity2.getDataBinding().tipView.setVisibility(0);
        }
    }
}
