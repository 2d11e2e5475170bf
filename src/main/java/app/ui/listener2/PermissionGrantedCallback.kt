package app.ui.listener2

import app.analytics.GlobalStrings
import app.util.text.join.JoinHelper
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class PermissionGrantedCallback(
  val fragment: TextTranslateFragment,
  val voicePlayView: VoicePlayView,
  val translateRecord: TranslateRecord,
  val autoPlay: Boolean
) : PermissionCallback {
  override fun doNext() {
    val listener = fragment.limit4UseListener
    // Playback needs both a listener and rule(1) passing; a null listener takes the routing
    // branch.
    if (listener != null && listener.rule(1)) {
      fragment.playRecordVoice(voicePlayView, translateRecord, autoPlay)
      fragment.afterPlayVoice()
    } else {
      // Usage limit not met: tag the source and hand the joined path to the router
      GlobalStrings.source = "\u6587\u672c\u7ffb\u8bd1_\u6717\u8bfb"
      val utils = RouterUtils
      val activity = fragment.baseActivity
      val paths: Collection<String> = listOf("\u6587\u672c\u7ffb\u8bd1_\u6717\u8bfb")
      val args = paths.toTypedArray().copyOf()
      val builder = StringBuilder()
      val length = args.size
      var i = 0
      // The loop advances to whatever index appendWithInfix returns, so that index must exceed i
      // or the loop never ends.
      while (i < length) {
        i = JoinHelper.appendWithInfix(builder, args[i], "-", i, 1)
      }
      // Trims the trailing "-" before routing
      JoinHelper.routeWithTrimmedPath(
        builder.toString(), "sb.toString()", builder, -1, 0,
        "this as java.lang.String\u2026ing(startIndex, endIndex)", utils, activity
      )
    }
  }
}
