/*
 * A one-shot timeout that ticks each second without acting. When the given duration runs out, it
 * shows the capture-timeout toast and cancels itself.
 */
package app.ui.listener

import android.os.CountDownTimer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R

/**
 * 超时倒计时，结束时提示并取消
 */
class CountdownToastTimer(
    countdownDuration: Long,
) : CountDownTimer(countdownDuration, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        ToastUtils.showNormal(R.string.tip_catpure_timeout)
        cancel()
    }
}
