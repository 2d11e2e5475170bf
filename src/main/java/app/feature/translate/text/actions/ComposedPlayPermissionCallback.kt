package app.feature.translate.text.actions

import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** After the storage permission is granted: reads the input or the result aloud if the limit allows. */
class ComposedPlayPermissionCallback(
    val activity: TextTranslateActivity,
    val code: Int,
    val voicePlayView: VoicePlayView,
    val isPlayTranslate: Boolean,
    val voiceInputText: Boolean,
) : PermissionCallback {
    override fun doNext() {
        if (activity.consumeFreeLimit(code)) {
            activity.playComposedAudio(voicePlayView, isPlayTranslate, voiceInputText)
            activity.consumeLimitCount()
        }
    }
}
