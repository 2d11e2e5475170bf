/*
 * On each chronometer tick, works out whole seconds since the chronometer's base and, when Config
 * enables the use limit, asks the fragment to end the trial for a non-VIP user after 15 seconds if
 * the limit switch is 1.
 */
package app.ui.listener2;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.login.LoginEntry;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.obrodex.audiototext.global.Config;
import com.obrodex.audiototext.model.local.Preferences;
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment;

import java.util.Collection;

// 自定义计时回调
public final class VoiceTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final VoiceTransFragment fragment;

    public VoiceTimerTickListener(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // Integer division truncates, so 15,999 ms gives 15.
        long seconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        if (Config.Companion.isUseLimitOpen()) {
            UserLiveData userLiveData = LoginEntry.getInstance().userLiveData;
            // Stays 0, meaning not VIP, when userLiveData or the vip list is null, the list is
            // empty, or the first entry's auth_value is not past nowtime.
            int hasVip = 0;
            if (userLiveData != null) {
                UserInfo data = LoginEntry.getInstance().userLiveData.getValue();
                if (data.getVip() != null) {
                    Collection vip = data.getVip();
                    if (!vip.isEmpty() && ((UserInfo.VipDTO) data.getVip().get(0)).getAuth_value() > data.getNowtime()) {
                        hasVip = 1;
                    }
                }
            }
            // 非会员且开启限制时，录音满 15 秒触发
            if (hasVip == 0 && Preferences.Companion.getLimitSwitch() == 1 && seconds >= 15L) {
                // Fires on every tick while these conditions hold, at 15 s, 16 s and so on.
                fragment.onTrialTimeUp();
            }
        }
    }
}
