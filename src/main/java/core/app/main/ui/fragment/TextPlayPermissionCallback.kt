package core.app.main.ui.fragment

import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * After the storage permission is granted: plays the text if the limit allows and charges the
 * use.
 */
class TextPlayPermissionCallback(
    val fragment: TextTranslateFragment,
    val limitCode: Int,
    val voicePlayView: VoicePlayView,
    val isTranslateText: Boolean,
    val isHomeInput: Boolean,
) : PermissionCallback {
    override fun doNext() {
        if (fragment.isLimit4Use(limitCode)) {
            fragment.playTextAudio(voicePlayView, isTranslateText, isHomeInput)
            fragment.consumeLimitCount()
        }
    }
}
