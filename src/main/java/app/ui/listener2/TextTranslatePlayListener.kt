/*
 * Play listener that forwards a record's play request to the fragment's permission-checked
 * playback, passing the autoPlay flag on with request code 1040 for auto play or 1041 otherwise.
 */
package app.ui.listener2

import app.history.TranslateRecordAdapter
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class TextTranslatePlayListener(val fragment: TextTranslateFragment) :
  TranslateRecordAdapter.OnPlayListener {
  override fun onPlay(voicePlayView: VoicePlayView, record: TranslateRecord?, autoPlay: Boolean) {
    // A null record plays nothing and asks for no permission.
    if (record == null) return
    if (autoPlay) {
      TextTranslateFragment.playVoiceWithPermission(fragment, voicePlayView, record, true, 1040)
    } else {
      TextTranslateFragment.playVoiceWithPermission(fragment, voicePlayView, record, false, 1041)
    }
  }
}
