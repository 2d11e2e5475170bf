/*
 * Chronometer tick handler that drives the trial countdown on SimulHomeActivity2. Each tick it
 * works out the remaining trial seconds from the chronometer base and the stored trial length,
 * stores that value in the activity, and updates the countdown label's text and color. On the
 * Huawei channel it also checks the user's VIP status. For non-members with sort order 1, once
 * time has run out, it clicks skip and shows a retain dialog whose listener is a
 * SimulHomeCloseListener.
 */
package app.ui.listener;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.obrodex.audiototext.R;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2;
import com.obrodex.audiototext.ui.dialog.RetainTryOutDialog;

import app.analytics.GlobalStrings;
import app.login.LoginEntry;
import app.ui.binding5.SimulHomeActivityBinding;

public final class TrialCountdownTickListener implements Chronometer.OnChronometerTickListener {
    public final SimulHomeActivity2 activity;
    public final SimulHomeActivityBinding trialViewHolder;

    public TrialCountdownTickListener(SimulHomeActivity2 activity, SimulHomeActivityBinding trialViewHolder) {
        this.activity = activity;
        this.trialViewHolder = trialViewHolder;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        SimulHomeActivity2 activity = this.activity;
        SimulHomeActivityBinding trialViewHolder = this.trialViewHolder;
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        // Both times use the elapsedRealtime clock, and the division truncates to whole seconds.
        // Example: a base of 10000 ms and a current time of 25500 ms gives 15 seconds.
        long elapsedSeconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        long remainingTime = Preferences.INSTANCE.getTrialSeconds() - elapsedSeconds;
        // The raw value, which may be negative, is stored before clamping. The field therefore
        // holds remaining time, not elapsed time.
        activity.elapsedTime = remainingTime;
        // The value is clamped to zero for display only.
        if (remainingTime <= 0) remainingTime = 0;
        trialViewHolder.countdownText.setText(" " + remainingTime + "秒");
        if (remainingTime <= 0) {
            trialViewHolder.countdownText.setTextColor(activity.getColor(R.color.color_common));
            trialViewHolder.countdownText.setText("30秒已使用");
        } else if (1 <= remainingTime && remainingTime < 11) {
            trialViewHolder.countdownText.setTextColor(activity.getColor(R.color.red));
        }

        boolean isMember = false;
        if (Config.INSTANCE.isHuaweiChannel()) {
            if (LoginEntry.getInstance().userLiveData != null) {
                UserInfo data = LoginEntry.getInstance().userLiveData.getValue();
                if (data.getVip() != null) {
                    // A user counts as a member only when the VIP list is non-empty and its first
                    // entry's auth_value is greater than the user data's nowtime.
                    isMember = !data.getVip().isEmpty() && (data.getVip().get(0)).getAuth_value() > data.getNowtime();
                }
            }

            // This block runs on every tick for which the remaining time is at most zero.
            if (!isMember && Preferences.INSTANCE.getSortOrder() == 1) {
                if (remainingTime <= 0) {
                    activity.getBinding().skipButton.performClick();
                    // The global feature and module names are set before the dialog is built and
                    // shown.
                    GlobalStrings.featureName = "同声传译";
                    GlobalStrings.moduleName = "同声传译";
                    RetainTryOutDialog retainTryOutDialog = new RetainTryOutDialog(Preferences.INSTANCE.getPayWay());
                    retainTryOutDialog.listener = new SimulHomeCloseListener(activity);
                    retainTryOutDialog.showDialog(activity);
                }
            }
        }
    }
}
