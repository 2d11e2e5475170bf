/*
 * Stores the offset between server UTC time and the device clock, in seconds, under
 * "loginLib_different_time" in shared preferences; failures are only printed.
 */
package app.login;

import app.login.callback.CallbackObserver;
import app.login.ui.LastLoginStore;

import com.bravotra.loginandpaylib.entity.response.TimeStamp;

public class TimeSyncCallback extends CallbackObserver {
    public TimeSyncCallback(LoginEntry loginEntry) {
    }

    @Override
    public void onFailure(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public void onSuccess(Object obj) {
        TimeStamp timeStamp = (TimeStamp) obj;
        // Example: server time 1000 s and device 990000 ms give 1000 - 990 = 10.
        LastLoginStore.preferences.edit().putLong("loginLib_different_time", timeStamp.getUtctime() - (System.currentTimeMillis() / 1000)).apply();
    }
}
