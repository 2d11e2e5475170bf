package app.feature.translate.text.actions

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/** After the storage permission is granted: plays a history record if the limit (code 1) allows. */
class RecordPlayPermissionCallback(
    val activity: TextTranslateActivity,
    val voicePlayView: VoicePlayView,
    val record: TranslateRecord,
    val isPlayTranslate: Boolean,
) : PermissionCallback {
    override fun doNext() {
        if (activity.consumeFreeLimit(1)) {
            activity.playRecordAudio(voicePlayView, record, isPlayTranslate)
            activity.consumeLimitCount()
        }
    }
}
