package app.audio.main.ui.listener

import android.view.View
import com.obrodex.audiototext.ui.activity.VoicePlaySetActivity

/**
 * Selects the foreign-language voice on the playback settings screen, as VoicePlaySetClickListener
 * does for the Chinese one: stop all playback, select, then drop the stored TTS files made with
 * the old voice.
 */
class ForeignVoiceClickListener(val activity: VoicePlaySetActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.stopAllPlayback()
        activity.selectForeignVoice(view, true)
        activity.voicePlayUtil?.deleteAllTtsFiles()
    }
}
