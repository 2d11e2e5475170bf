/*
 * Timer for a voice translation session that ignores ticks and, on finish, hides recognition and
 * tells the user recording has ended.
 */
package app.ui.listener

import android.os.CountDownTimer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class VoiceCountdownTimer(
    private val activity: VoiceTranslateActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.hideRecognition(activity)
        ToastUtils.showNormal(R.string.recording_has_ended)
    }
}
