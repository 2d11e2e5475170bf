/*
 * Handles a tap in VoicePlaySetActivity. It stops all playback, passes the tapped view to
 * selectForeignVoice with true, and deletes the cached TTS audio files through the activity's
 * VoicePlayUtil when there is one. Finally it reports the tap to Sensors analytics.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.utils.VoicePlayUtil;
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceCacheClearClickListener implements View.OnClickListener {
    public final VoicePlaySetActivity activity;

    public VoiceCacheClearClickListener(VoicePlaySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        VoicePlaySetActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Playback is stopped before the files are deleted below, so the deletion does not run
        // while audio is still playing.
        activity.stopAllPlayback();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        activity.selectForeignVoice(it, true);
        // 清理所有TTS音频文件
        VoicePlayUtil util = activity.getVoicePlayUtil();
        // With no VoicePlayUtil on the activity, nothing is deleted, but the tap is still tracked.
        if (util != null) {
            util.deleteAllTtsFiles();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

}
