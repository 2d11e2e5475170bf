/*
 * Click listener that closes the picture translation history screen and then reports the click to
 * the analytics auto-track helper.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.ui.activity.PictureTransHistoryActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PictureHistoryCloseListener implements View.OnClickListener {
    public final PictureTransHistoryActivity activity;

    public PictureHistoryCloseListener(PictureTransHistoryActivity pictureTransHistoryActivity) {
        this.activity = pictureTransHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Limit4UseListenner limit4UseListenner = PictureTransHistoryActivity.limitListener;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The click is tracked after finish because finish only schedules the activity to close.
        // The view is still valid when it is passed to the tracker.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
