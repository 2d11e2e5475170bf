/*
 * Declares callbacks for showing a dictionary entry, searching a word, and playing a word's audio
 * with a VoicePlayView.
 */
package app.ui.dialog2

import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.model.bean.TransDictBean

interface TransDictListener {
    fun onDictShown(wordBean: TransDictBean)
    fun onWordSearch(word: String)
    fun onPlayAudio(view: VoicePlayView, word: String)
}
