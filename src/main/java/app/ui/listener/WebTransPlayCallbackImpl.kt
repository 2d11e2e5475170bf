/*
 * Forwards a play tap from the record list to WebTransActivity.checkStorageAndPlay and ignores
 * null records. The recording flag is passed on together with 1040 for recordings or 1041
 * otherwise.
 */
package app.ui.listener

import app.history.TranslateRecordAdapter2
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.WebTransActivity

/**
 * WebTrans 语音播放回调
 */
class WebTransPlayCallbackImpl(
    private val activity: WebTransActivity
) : TranslateRecordAdapter2.OnPlayListener {

    override fun onPlay(voiceView: VoicePlayView, item: TranslateRecord?, isRecording: Boolean) {
        if (item != null) {
            if (isRecording) {
                WebTransActivity.checkStorageAndPlay(activity, voiceView, item, true, 1040)
            } else {
                WebTransActivity.checkStorageAndPlay(activity, voiceView, item, false, 1041)
            }

        }
    }
}
