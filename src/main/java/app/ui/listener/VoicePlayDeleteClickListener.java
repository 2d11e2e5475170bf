/*
 * Applies the speed chosen by the clicked view on the voice play settings screen, then deletes all
 * TTS audio files held by the activity's VoicePlayUtil. The deletion is skipped when that util is
 * null.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.utils.VoicePlayUtil;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VoicePlayDeleteClickListener implements View.OnClickListener {
    public final VoicePlaySetActivity activity;

    public VoicePlayDeleteClickListener(VoicePlaySetActivity voicePlaySetActivity) {
        this.activity = voicePlaySetActivity;
    }

    @Override
    public final void onClick(View view) {
        VoicePlaySetActivity owner = this.activity;
        owner.selectSpeed(view);
        VoicePlayUtil voicePlayUtil = owner.getVoicePlayUtil();
        // The speed is set even when no util exists.
        if (voicePlayUtil != null) {
            voicePlayUtil.deleteAllTtsFiles();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
