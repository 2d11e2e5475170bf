/*
 * Click listener for the guide's skip button. It records a button-click event for the
 * simultaneous-interpretation guide and then runs the supplied ActionCallback.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;

import app.analytics.EventTracker;
import app.ui.listener2.ActionCallback;

public final class SkipGuideClickListener implements View.OnClickListener {
    public final ActionCallback listener;

    public SkipGuideClickListener(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ActionCallback callback = this.listener;
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        EventTracker eventTracker = EventTracker.INSTANCE;
        eventTracker.trackClick("同声传译", "", "", "引导-跳过", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // A null callback is allowed; the click event is still tracked either way.
        if (callback != null) {
            callback.execute();
        }
    }
}
