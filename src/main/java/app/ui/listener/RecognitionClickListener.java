/*
 * Click handler on the voice translation screen that acts only while the activity reports it is
 * busy. When it is not busy the click is just tracked. When it is busy the recognition panel, the
 * preference and the activity are changed before the click is tracked.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import com.obrodex.audiototext.utils.CommonUtils;
import app.ui.binding5.ActivityVoiceTranslateBinding;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecognitionClickListener implements View.OnClickListener {
    public final VoiceTranslateActivity activity;
    public final ActivityVoiceTranslateBinding binding;

    public RecognitionClickListener(VoiceTranslateActivity voiceTranslateActivity, ActivityVoiceTranslateBinding activityVoiceTranslateBinding) {
        activity = voiceTranslateActivity;
        binding = activityVoiceTranslateBinding;
    }

    @Override
    public final void onClick(View view) {
        final VoiceTranslateActivity voiceTranslateActivity = this.activity;
        final ActivityVoiceTranslateBinding activityVoiceTranslateBinding = this.binding;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityVoiceTranslateBinding, "$this_apply");
        // isBusy gates everything, so a click while idle changes no state at all.
        if (!voiceTranslateActivity.isBusy()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The recognition panel is hidden and the font size preference is reset to 0 before
        // hideRecognition stops the recognition and saves and translates its text.
        LinearLayout linearLayout = activityVoiceTranslateBinding.lyRecognition;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lyRecognition");
        CommonUtils.setVisibleOrGone(linearLayout, false);
        // Logs under the ZMK tag so this path can be found in logcat.
        Log.i("ZMK", "onClick()->hideRecognition()");
        Preferences.INSTANCE.setFontSize(0);
        voiceTranslateActivity.hideRecognition(voiceTranslateActivity);
        // Tracking is done on both paths, so each click is reported exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
