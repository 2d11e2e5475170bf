/*
 * CountDownTimer that ignores every tick and calls the given FinishListener once the full duration
 * has passed, so it acts as a single delayed callback.
 */
package app.login.ui2;

import android.os.CountDownTimer;

import app.login.callback3.FinishListener;

public class TimeoutTimer extends CountDownTimer {

    public final FinishListener callback;

    public TimeoutTimer(BaseLoginHelper loginHelper, long millisInFuture, long countDownInterval
            , FinishListener callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }


    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
