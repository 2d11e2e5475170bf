/*
 * Click handler on a VoicePlaySetActivity. It stops all playback, marks the clicked view as the
 * Chinese voice selection, deletes all stored TTS files through the activity's VoicePlayUtil when
 * one exists, and finally reports the click to Sensors analytics.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.utils.VoicePlayUtil;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VoicePlaySetClickListener implements View.OnClickListener {
    public final VoicePlaySetActivity activity;

    public VoicePlaySetClickListener(VoicePlaySetActivity voicePlaySetActivity) {
        this.activity = voicePlaySetActivity;
    }

    @Override
    public final void onClick(View view) {
        VoicePlaySetActivity voicePlaySetActivity = this.activity;
        Intrinsics.checkNotNullParameter(voicePlaySetActivity, "this$0");
        // Playback is stopped first, before the selection changes and before the files are
        // removed.
        voicePlaySetActivity.stopAllPlayback();
        Intrinsics.checkNotNullExpressionValue(view, "it");
        voicePlaySetActivity.selectChineseVoice(view, true);
        VoicePlayUtil voicePlayUtil2 = voicePlaySetActivity.getVoicePlayUtil();
        // A null VoicePlayUtil simply skips the file deletion.
        if (voicePlayUtil2 != null) {
            voicePlayUtil2.deleteAllTtsFiles();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
