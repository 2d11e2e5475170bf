/*
 * Click listener for the camera translate screen that sets the activity's screen brightness to the
 * fixed value 10, then reports the click to the analytics auto-track helper.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

final public class CameraTranslateClick implements View.OnClickListener {
    public final CameraTranslateActivity activity;

    public CameraTranslateClick(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setScreenBrightness(10);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
