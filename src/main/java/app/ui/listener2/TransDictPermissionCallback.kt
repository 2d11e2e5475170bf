package app.ui.listener2

import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.fragment.TransDictFragment

/**
 * After the storage permission for a dictionary voice is granted: as without a limit listener,
 * the voice plays only if the quota of [index] allows, and the use is then charged.
 */
class TransDictPermissionCallback(
    val fragment: TransDictFragment,
    val index: Int,
    val view: VoicePlayView,
    val id: String,
) : PermissionCallback {
    override fun doNext() {
        if (fragment.isLimit4Use(index)) {
            fragment.playVoice(view, id)
            fragment.consumeLimitCount()
        }
    }
}
