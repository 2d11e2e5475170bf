/*
 * Wraps a click listener and forwards only clicks more than 500 ms apart, while recording every
 * tap for analytics.
 */
package app.login.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ThrottledClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public long lastClickTime;

    public ThrottledClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
        // Starting from the creation time means taps within 500 ms of construction are dropped
        // too.
        this.lastClickTime = System.currentTimeMillis();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 在执行点击事件之前添加节流逻辑
        long currentTime = System.currentTimeMillis();
        // abs also lets a click through after the clock jumps back more than 500 ms; lastClickTime
        // moves only on forwarded clicks.
        if (Math.abs(currentTime - lastClickTime) > 500) {
            delegate.onClick(v);
            lastClickTime = currentTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
