/*
 * Forwards voice play taps from record rows to TextTranslateActivity.requestPlayPermission. It
 * passes the playing flag together with 1040 when true or 1041 when false, and ignores taps whose
 * record is null.
 */
package app.ui.listener

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import app.history.TranslateRecordAdapter2

/**
 * 语音播放回调
 */
class TextTranslatePlayCallback(val activity: TextTranslateActivity) : TranslateRecordAdapter2.OnPlayListener {
    override fun onPlay(view: VoicePlayView, record: TranslateRecord?, isPlaying: Boolean) {
        if (record == null) return
        if (isPlaying) {
            TextTranslateActivity.requestPlayPermission(activity, view, record, true, 1040)
        } else {
            TextTranslateActivity.requestPlayPermission(activity, view, record, false, 1041)
        }
    }
}
