/*
 * Click listener for a close control on the share camera screen. It finishes the activity and then
 * reports the clicked view to the analytics auto-tracker.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.ShareCameraActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCameraCloseListener implements View.OnClickListener {
    public final ShareCameraActivity activity;
    @Override
    public final void onClick(View view) {
        ShareCameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish only schedules the activity to close, so the tracking call after it still runs.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ShareCameraCloseListener(ShareCameraActivity shareCameraActivity) {
        this.activity = shareCameraActivity;
    }
}
