/*
 * Drives one voice play view from audio stream events. On start it plays only if the view is still
 * the fragment's current one; error and result both stop the view and show an error toast.
 */
package app.ui.listener2

import android.util.Log
import app.recognition.StreamCallback
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

class VoicePlayCallback(
    val playView: VoicePlayView,
    val fragment: VoiceTransFragment,
    val audioPath: String
) : StreamCallback {
    override fun onStart() {
        // If another view has become current, this one is stopped and no audio starts.
        if (playView == fragment.voicePlayView) {
            playView.startPlay()
            fragment.voicePlayer?.startPlay(audioPath)
        } else {
            playView.stopPlay()
        }
    }

    override fun onError(code: Int, msg: String?) {
        // msg may be null; an empty message is logged in that case.
        Log.i("onDownloadFailed", msg ?: "")
        playView.stopPlay()
        ToastUtils.showError(R.string.download_failed)
    }

    /**
     * A result is treated as a failed merge: the view stops and a merge error is shown.
     */
    override fun onResult(code: Int, msg: String?) {
        Log.i("onMergeFailed", msg!!)
        playView.stopPlay()
        ToastUtils.showError(R.string.merge_error)
    }
}
