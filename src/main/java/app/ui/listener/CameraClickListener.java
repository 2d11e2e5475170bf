/*
 * Click handler on the camera screen that asks the activity to set its screen brightness with the
 * value -10, then reports the click to the Sensors analytics auto-tracker.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CameraClickListener implements View.OnClickListener {
    public final CameraTranslateActivity activity;

    public CameraClickListener(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraTranslateActivity activity = this.activity;
        activity.setScreenBrightness(-10);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
