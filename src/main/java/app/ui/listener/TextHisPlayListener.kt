/*
 * Forwards play taps from the translation history list to TextHisActivity.playWithPermission,
 * passing the original or translated side and a different request value for each side.
 */
package app.ui.listener

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.TextHisActivity
import app.history.TranslateRecordAdapter2

/**
 * 翻译记录播放切换回调。
 *
 * @param activity 宿主活动。
 */
class TextHisPlayListener(private val activity: TextHisActivity) : TranslateRecordAdapter2.OnPlayListener {

    override fun onPlay(
        view: VoicePlayView, record: TranslateRecord?, playOrigin: Boolean
    ) {
        // A null record is ignored, and nothing is played.
        if (record == null) return
        if (playOrigin) {
            // Original playback passes true and 1040. The translated branch passes false and 1041.
            TextHisActivity.playWithPermission(
                activity,
                view,
                record,
                true,
                1040
            )
        } else {
            TextHisActivity.playWithPermission(
                activity,
                view,
                record,
                false,
                1041
            )
        }
    }
}
