/*
 * Back button for the voice playback settings screen. It calls the activity's onBackPressed so the
 * tap acts like the system back key, then reports the click to analytics.
 */
package app.ui.listener;

import android.view.View;

import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VoicePlayBackClickListener implements View.OnClickListener {
    public final VoicePlaySetActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public VoicePlayBackClickListener(VoicePlaySetActivity voicePlaySetActivity) {
        this.activity = voicePlaySetActivity;
    }
}
