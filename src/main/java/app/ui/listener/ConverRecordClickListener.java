package app.ui.listener;

import android.util.Log;
import android.view.View;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.login.LoginEntry;

public final class ConverRecordClickListener implements View.OnClickListener {
    public final ConverTranslateActivity activity;

    public ConverRecordClickListener(ConverTranslateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // `lastTriggerTime` is updated even on rejected clicks, so steady fast tapping keeps being
        // rejected. A gap of exactly 600 ms also counts as too fast.
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks closer than 600 ms are rejected
        boolean allowed = currentTimeMillis - activity.getLastTriggerTime() > 600L;
        activity.setLastTriggerTime(currentTimeMillis);
        if (!allowed) {
            ToastUtils.showNormal("\u64cd\u4f5c\u9891\u7387\u8fc7\u5feb\uff0c\u8bf7\u4f11\u606f\u4e00\u4e0b");
        } else {
            TransInit.getTrackerListener().click("\u8bed\u97f3\u7ffb\u8bd1", "\u5de6\u5f55\u97f3\u952e");
            activity.updateFlagIcon(false, activity.getIdle());
            // When idle, a click records on this (lower) side. Otherwise it stops, and once the
            // recording is under way (pendingFlag) it charges a free use and saves and translates
            // what was heard.
            if (activity.getIdle()) {
                activity.setRecordButtonsEnabled(false, false);
                activity.setReverse(false);
                activity.startVoice(false);
            } else {
                activity.setRecordButtonsEnabled(false, true);
                if (activity.getPendingFlag()) {
                    Log.i("TransDebug", "leftClickMethod()->\u7ed3\u675f\u5f55\u5236");
                    Preferences preferences = Preferences.INSTANCE;
                    // The stored recording duration is reset before stopping.
                    preferences.setRecordDuration(0);
                    boolean isVip;
                    if (LoginEntry.getInstance().userLiveData != null) {
                        UserInfo value = LoginEntry.getInstance().userLiveData.getValue();
                        // A user counts as VIP only when the first VIP entry's `auth_value` is
                        // later than the server's `nowtime`.
                        isVip = value.getVip() != null && !value.getVip().isEmpty()
                                && ((UserInfo.VipDTO) value.getVip().get(0)).getAuth_value() > value.getNowtime();
                    } else {
                        isVip = false;
                    }
                    // Free uses are charged only for non-VIP users and only when the limit is
                    // enabled.
                    if (!isVip && Config.INSTANCE.isFreeLimitEnabled()) {
                        // The toast shows what remains after this use, floored at 0: with 3 left
                        // it shows 2. The stored count is decremented without a floor.
                        ToastUtils.showNormal(new StringBuilder("\u5269\u4f59\u514d\u8d39\u6b21\u6570\uff1a")
                                .append(Math.max(preferences.getFreeCount() - 1, 0)).append('\u6b21').toString());
                        preferences.setFreeCount(preferences.getFreeCount() - 1);
                    }
                    activity.completeVoice(activity.isReverse());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
