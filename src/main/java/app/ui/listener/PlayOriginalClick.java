/*
 * Click listener that reports a tracker event and then hands the binding's vpvInVoice view to the
 * activity's playVoice with two flags and a fixed code. After that it reports the click to the
 * analytics auto-track helper.
 */
package app.ui.listener;

import android.view.View;

import com.hd.trans.ui.base.TransInit;
import com.hd.trans.widgets.VoicePlayView;
import com.obrodex.audiototext.ui.activity.TextTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding5.FullScreenBinding;

final public class PlayOriginalClick implements View.OnClickListener {
    public final FullScreenBinding resultBinding;
    public final TextTranslateActivity activity;

    public PlayOriginalClick(TextTranslateActivity activity, FullScreenBinding resultBinding){
        this.activity = activity;
        this.resultBinding = resultBinding;
    }

    @Override
    public final void onClick(View view) {
        TransInit.getTrackerListener().click("\u6587\u672c\u7ffb\u8bd1", "\u539f\u6587\u64ad\u653e");
        // The view comes from the binding given to the constructor, so the listener must be built
        // with the binding that holds the view to be played.
        VoicePlayView voiceView = resultBinding.vpvInVoice;
        activity.playVoice(voiceView, false, true, 1040);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
