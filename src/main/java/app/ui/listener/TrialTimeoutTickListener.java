/*
 * Limits free voice translation when Config reports isHuaweiChannel. On each chronometer tick it
 * computes whole seconds since the chronometer base. For a non-VIP user whose integer setting is
 * 1, reaching 30 seconds clicks the record button, stores a label in GlobalStrings and shows a
 * retain trial dialog. VIP status uses the same first-entry auth_value versus nowtime test as the
 * history screen, and other channels are never interrupted.
 */
package app.ui.listener;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity;
import com.obrodex.audiototext.ui.dialog.RetainTryOutDialog;
import app.analytics.GlobalStrings;
import app.login.LoginEntry;
import app.ui.binding5.ActivityVoiceTranslateBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TrialTimeoutTickListener implements Chronometer.OnChronometerTickListener {
    public final ActivityVoiceTranslateBinding binding;
    public final VoiceTranslateActivity activity;

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        ActivityVoiceTranslateBinding binding = this.binding;
        VoiceTranslateActivity activity = this.activity;
        int defaultCode = VoiceTranslateActivity.stateDefault;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Integer division truncates, so 30.9 elapsed seconds reads as 30 and triggers, while 29.9
        // reads as 29 and does not.
        long elapsedRealtime = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        if (Config.INSTANCE.isHuaweiChannel()) {
            boolean isVip = false;
            UserLiveData data = LoginEntry.getInstance().userLiveData;
            if (data != null) {
                UserInfo value = LoginEntry.getInstance().userLiveData.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getInstance().userLiveData.value");
                if (value.getVip() != null && !value.getVip().isEmpty() && value.getVip().get(0).getAuth_value() > value.getNowtime()) {
                    isVip = true;
                }
            }
            if (!isVip && Preferences.INSTANCE.getIntSetting() == 1 && elapsedRealtime >= 30) {
                // performClick runs the record button's own click handler, as a user tap would,
                // before the dialog is built.
                binding.recordButton.performClick();
                Intrinsics.checkNotNullParameter("语音翻译", "<set-?>");
                GlobalStrings.INSTANCE.setStringThree("语音翻译");
                // The dialog is built from the stored pay way preference.
                RetainTryOutDialog dialog = new RetainTryOutDialog(Preferences.INSTANCE.getPayWay());
                // On closing, the dialog calls VoiceTranslateCloseListener with this activity.
                dialog.setListener(new VoiceTranslateCloseListener(activity));
                dialog.showDialog(activity);
            }
        }
    }

    public TrialTimeoutTickListener(ActivityVoiceTranslateBinding activityVoiceTranslateBinding, VoiceTranslateActivity voiceTranslateActivity) {
        this.binding = activityVoiceTranslateBinding;
        this.activity = voiceTranslateActivity;
    }
}
