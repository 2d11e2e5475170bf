/*
 * A click handler that holds only the activity reference. Each click forwards a fixed argument to
 * setZoomLevel and then reports the view to the autotrack helper.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Passes -10 to the camera activity's zoom setter on click.
 */
public final class CameraTranslateClickListener implements View.OnClickListener {
    public final CameraTranslateActivity activity;

    public CameraTranslateClickListener(CameraTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraTranslateActivity f = this.activity;
        Limit4UseListenner limit4UseListenner = CameraTranslateActivity.limitListener;
        f.setZoomLevel(-10);
        // This runs after the zoom call, so if setZoomLevel throws, the click is not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
