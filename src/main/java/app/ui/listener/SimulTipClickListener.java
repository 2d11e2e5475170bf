/*
 * Click handler that logs an analytics event through EventTracker, then dismisses the given
 * GuideController when one was supplied.
 */
package app.ui.listener;

import android.view.View;

import app.analytics.EventTracker;
import app.guide.core.GuideController;

public final class SimulTipClickListener implements View.OnClickListener {
    public final GuideController callback;

    public SimulTipClickListener(GuideController callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        GuideController controller = this.callback;
        EventTracker.trackEvent(EventTracker.INSTANCE, "\u540c\u58f0\u4f20\u8bd1", null,
                null, "\u5f15\u5bfc-\u6211\u77e5\u9053\u4e86", 0, null, null, 118);
        // The null check lets this listener be built without a controller and still log the event.
        if (controller != null) {
            controller.dismiss();
        }
    }
}
