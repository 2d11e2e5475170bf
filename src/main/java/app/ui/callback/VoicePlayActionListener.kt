/*
 * Forwards a play request to WebTransActivity.playVoice, passing true with 1040 when playSource is
 * set and false with 1041 otherwise; a null record does nothing.
 */
package app.ui.callback

import app.ui.main.view.list.TranslateRecordAdapter.VoicePlayListener
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.activity.WebTransActivity

class VoicePlayActionListener(val activity: WebTransActivity) : VoicePlayListener {
    override fun onVoicePlay(view: VoicePlayView, record: TranslateRecord?, playSource: Boolean) {
        record?.apply {
            if (playSource) WebTransActivity.playVoice(activity, view, this, true, 1040)
            else WebTransActivity.playVoice(activity, view, this, false, 1041)
        }
    }
}
