/*
 * A countdown timer that ignores its ticks and, when it runs out, cancels the activity's other
 * timers, stops the voice, completes it with the activity's isReverse value and shows an auto-exit
 * toast.
 */
package app.ui.listener

import android.os.CountDownTimer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.ConverTranslateActivity

class ExitCountdownTimer(
    private val activity: ConverTranslateActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(remainingTime: Long) {}

    override fun onFinish() {
        activity.autoStopTimer.cancel()
        activity.limitTimer?.cancel()
        activity.stopVoice()
        val isBeijingTranslate = activity.isReverse
        activity.completeVoice(isBeijingTranslate)
        ToastUtils.showNormal(R.string.auto_exit)
    }
}
