/*
 * Click listener on the full-screen text translation view that plays the translated text's audio
 * through its vpvToVoice control. It records a tracker click event, then delegates playback to
 * TextTranslateActivity.playTextAudio with the play view, two flags and code 1041, and finally
 * reports the click to the auto-tracker.
 */
package app.ui.listener;

import android.view.View;

import app.ui.binding5.FullScreenBinding;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PlayVoiceClickListener implements View.OnClickListener {
    public final TextTranslateActivity activity;
    public final FullScreenBinding binding;

    public PlayVoiceClickListener(TextTranslateActivity activity, FullScreenBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        TextTranslateActivity activity1 = this.activity;
        FullScreenBinding fullScreenBinding = this.binding;
        
        int defaultState = TextTranslateActivity.defaultState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity1, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullScreenBinding, "$this_apply");
        
        // The event labels are fixed strings. The event is sent before playback is requested, so
        // the click is logged whether or not playTextAudio goes on to play anything.
        TransInit.getTrackerListener().click("\u6587\u672c\u7ffb\u8bd1", "\u8bd1\u6587\u64ad\u653e");
        VoicePlayView voicePlayView = fullScreenBinding.vpvToVoice;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(voicePlayView, "vpvToVoice");
        activity1.playTextAudio(voicePlayView, true, false, 1041);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
