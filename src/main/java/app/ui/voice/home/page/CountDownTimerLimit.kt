package app.ui.voice.home.page

import android.os.CountDownTimer
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Runs for the remaining recording time of the quota; ticks are ignored. When it runs out the
 * recognition ends, its text is saved, and the user is told the recording has ended.
 */
class CountDownTimerLimit(
    private val fragment: VoiceTransFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        VoiceTransFragment.finishRecognition(fragment)
        ToastUtils.showNormal(R.string.recording_has_ended)
    }
}
