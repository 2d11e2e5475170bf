package core.app.main.ui.fragment

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/** After the storage permission is granted: plays a history record if the limit (code 1) allows. */
class RecordPlayPermissionCallback(
    val fragment: TextTranslateFragment,
    val voicePlayView: VoicePlayView,
    val record: TranslateRecord,
    val isTranslateText: Boolean,
) : PermissionCallback {
    override fun doNext() {
        if (fragment.isLimit4Use(1)) {
            fragment.playRecordAudio(voicePlayView, record, isTranslateText)
            fragment.consumeLimitCount()
        }
    }
}
