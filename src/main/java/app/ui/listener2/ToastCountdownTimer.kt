/*
 * Counts down in one-second ticks that do nothing, then shows the clickback string as a toast when
 * it finishes.
 */
package app.ui.listener2

import android.os.CountDownTimer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R

class ToastCountdownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        ToastUtils.showNormal(R.string.clickback)
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
