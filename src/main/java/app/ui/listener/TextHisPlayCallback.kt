/*
 * Forwards voice play taps from history rows to TextHisActivity.playWithPermission. It passes the
 * playing flag with 1040 when true and 1041 when false, and ignores rows without a record.
 */
package app.ui.listener

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.TextHisActivity
import app.history.TranslateRecordAdapter2

/**
 * 语音播放回调
 */
class TextHisPlayCallback(val activity: TextHisActivity) : TranslateRecordAdapter2.OnPlayListener {
    override fun onPlay(view: VoicePlayView, record: TranslateRecord?, isPlaying: Boolean) {
        if (record == null) return
        if (isPlaying) {
            TextHisActivity.playWithPermission(activity, view, record, true, 1040)
        } else {
            TextHisActivity.playWithPermission(activity, view, record, false, 1041)
        }
    }
}
