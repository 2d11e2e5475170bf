/*
 * Click handler for the guide overlay's confirm button: it logs a button-click analytics event
 * with fixed labels, then dismisses the guide through its controller.
 */
package app.ui.listener2;

import android.view.View;

import app.analytics.EventTracker;

public final class GuideConfirmClickListener implements View.OnClickListener {
    public final com.app.hubert.guide.core.Controller callback;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.app.hubert.guide.core.Controller actionCallback = this.callback;
        EventTracker.INSTANCE.trackClick("同声传译", "", "", "引导-我知道了", 0, "", com.hudun.sensors.bean.HdClickType.Button);
        // A null controller still gets the event logged; only the removal is skipped.
        if (actionCallback != null) {
            actionCallback.remove();
        }
    }

    public GuideConfirmClickListener(com.app.hubert.guide.core.Controller actionCallback) {
        this.callback = actionCallback;
    }
}
