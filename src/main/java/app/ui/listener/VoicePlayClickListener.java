/*
 * A click handler that stops all playback in the activity, passes the clicked view to selectTimes,
 * and then reports the click to the autotrack helper.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Stops playback and passes the clicked view to the activity.
 */
public final class VoicePlayClickListener implements View.OnClickListener {
    public final VoicePlaySetActivity activity;

    public VoicePlayClickListener(VoicePlaySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VoicePlaySetActivity f = this.activity;
        // Stopping first means the new selection is made while nothing is playing.
        f.stopAllPlayback();
        f.selectTimes(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
