/*
 * Stream callback for one play button on the voice translation screen. It plays the audio at
 * audioPath only while that button is still the activity's current one, and stops its animation
 * with an error toast on a result or error callback.
 */
package app.ui.listener

import android.util.Log
import app.recognition.StreamCallback
import com.hd.trans.common.interf.IVoicePlayer
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class VoicePlayCallback(
    private val playView: VoicePlayView,
    private val activity: VoiceTranslateActivity,
    private val audioPath: String
) : StreamCallback {

    override fun onStart() {
        // A button that is no longer current is stopped, so only one plays; a null voicePlayer
        // leaves the animation running with no audio.
        if (playView == activity.currentPlayView) {
            playView.startPlay()
            val voicePlayer: IVoicePlayer? = activity.voicePlayer
            if (voicePlayer != null) {
                voicePlayer.startPlay(audioPath)
            }
        } else {
            playView.stopPlay()
        }
    }

    override fun onResult(code: Int, msg: String?) {
        Log.i("onMergeFailed", msg!!)
        playView.stopPlay()
        ToastUtils.showError(R.string.voice_trans_text_35)
    }

    override fun onError(code: Int, msg: String?) {
        Log.i("onDownloadFailed", msg ?: "")
        playView.stopPlay()
        ToastUtils.showError(R.string.voice_trans_text_34)
    }
}
