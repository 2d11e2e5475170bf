/*
 * Holds a text and a TTS code to play, along with an optional callback that receives both plus the
 * view doing the playback.
 */
package app.ui.dialog2

import android.content.Context
import com.hd.trans.widgets.VoicePlayView

class TtsPlayRequest(
  val context: Context, 
  val content: String, 
  val ttsCode: String
) {
  fun interface VoicePlayCallback {
    fun onPlay(content: String, code: String, playView: VoicePlayView)
  }

  /**
   * Stays null until a caller assigns it.
   */
  var playCallback: VoicePlayCallback? = null
}
