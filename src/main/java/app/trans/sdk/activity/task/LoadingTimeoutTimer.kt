package app.trans.sdk.activity.task

import android.os.CountDownTimer
import com.hd.trans.ui.activity.PictureTransResultActivity

/**
 * Ends the picture result page's loading dialog when the translation takes longer than
 * millisInFuture: the dialog closes and the failure tips (with "translate again") show.
 */
class LoadingTimeoutTimer(
    private val activity: PictureTransResultActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, millisInFuture) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (activity.isFinishing) return
        activity.mFileTranslateManager.cancelQueryTask()
        activity.hideLoading()
        activity.showFailureTips()
    }
}
