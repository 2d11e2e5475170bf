/*
 * Click listener for the WebActivity back control. It runs the activity's back handling and then
 * records the click with the analytics auto-track helper.
 */
package app.login.callback2;

import android.view.View;

import com.bravotra.loginandpaylib.ui.activity.WebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WebBackClickListener implements View.OnClickListener {

    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        activity.onBackPressed();
        // The click is recorded only after onBackPressed has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
