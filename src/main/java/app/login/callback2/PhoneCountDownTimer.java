/*
 * Runs the resend countdown on the phone login screen. Each tick disables the get-code button and
 * shows the remaining whole seconds. On finish it clears the activity's isCountingDown flag, which
 * PhoneTextWatcher reads, then re-enables the button and restores its label.
 */
package app.login.callback2;

import android.os.CountDownTimer;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

/**
 * 获取验证码倒计时
 */
public class PhoneCountDownTimer extends CountDownTimer {

    public final PhoneLoginActivity activity;

    public PhoneCountDownTimer(PhoneLoginActivity activity, long look_back_duration, long look_back_interval) {
        super(look_back_duration, look_back_interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.binding.tvGetCode.setEnabled(false);
        // Integer division rounds down, so 59,999 ms left shows 59.
        activity.binding.tvGetCode.setText(activity.getString(
                R.string.loginlib_after_the_second_resend,
                millisUntilFinished / 1000)
        );
    }

    @Override
    public void onFinish() {
        // The flag is cleared before the button is re-enabled, so the watcher's next check no
        // longer blocks it.
        activity.isCountingDown = false;
        activity.binding.tvGetCode.setEnabled(true);
        activity.binding.tvGetCode.setText(R.string.loginlib_get_code);
    }
}
