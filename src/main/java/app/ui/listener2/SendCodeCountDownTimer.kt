/*
 * Runs the countdown on the login fragment's send-code button. Each one-second tick disables it
 * with a seconds label, and finishing re-enables it with its original text.
 */
package app.ui.listener2

import android.os.CountDownTimer
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.RCPhoneLoginFragment

/**
 * 验证码发送按钮的倒计时，每秒刷新一次。
 */
class SendCodeCountDownTimer(
    val fragment: RCPhoneLoginFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59999 ms left shows as 59s.
        val second = (millisUntilFinished / 1000).toInt()
        // 倒计时过程中，使按钮不可用，并更新按钮文本
        fragment.mDataBinding.textTitle.isEnabled = false
        fragment.mDataBinding.textTitle.text = "重新发送(${second}s)"
    }

    override fun onFinish() {
        // 倒计时结束，恢复按钮的可用状态，并设置初始文本
        fragment.mDataBinding.textTitle.isEnabled = true
        fragment.mDataBinding.textTitle.setText(R.string.training_sign_send_verification_code)
    }
}
