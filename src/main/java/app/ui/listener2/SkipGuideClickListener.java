/*
 * Handles the skip button of the simultaneous-interpretation guide. It records a click event and
 * then removes the guide through its controller.
 */
package app.ui.listener2;

import android.view.View;

import app.analytics.EventTracker;

/**
 * SimulTransFragment 跳过引导点击监听器
 */
public final class SkipGuideClickListener implements View.OnClickListener {
        
        private final com.app.hubert.guide.core.Controller callback;
        
        public SkipGuideClickListener(com.app.hubert.guide.core.Controller callback) {
            this.callback = callback;
        }
        
        @Override
        public final void onClick(View v) {
            com.app.hubert.guide.core.Controller callback = this.callback;
            // The event is logged even when the controller is null.
            EventTracker.INSTANCE.trackClick("同声传译", "", "", "引导-跳过", 0, "", com.hudun.sensors.bean.HdClickType.Button);
            // A null controller leaves the guide on screen.
            if (callback != null) {
                callback.remove();
            }
        }
}
