/*
 * Sets the camera translate activity's zoom level to 10 on each click, then reports the click to
 * analytics.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CameraTranslateClickListener2 implements View.OnClickListener {
    public final CameraTranslateActivity activity;

    @Override
    public final void onClick(View view) {
        // The value is a fixed argument; its meaning is defined by setZoomLevel.
        this.activity.setZoomLevel(10);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CameraTranslateClickListener2(CameraTranslateActivity cameraTranslateActivity) {
        this.activity = cameraTranslateActivity;
    }
}
