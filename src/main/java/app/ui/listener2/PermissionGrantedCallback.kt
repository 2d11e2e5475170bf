package app.ui.listener2

import core.app.main.dialog.VipSource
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
    val listener = fragment.limitListener4Use
    // Playback needs both a listener and rule(1) passing; a null listener takes the routing
    // branch.
    if (listener != null && listener.rule(1)) {
      fragment.playRecordAudio(voicePlayView, translateRecord, autoPlay)
      fragment.consumeLimitCount()
    } else {
      // Usage limit not met: tag the source and hand the joined path to the router
      VipSource.source = "\u6587\u672c\u7ffb\u8bd1_\u6717\u8bfb"
      val paths: Collection<String> = listOf("\u6587\u672c\u7ffb\u8bd1_\u6717\u8bfb")
      // The parts joined with "-" (one part: the part itself)
      RouterUtils.toCashier(fragment.requireBaseActivity(), paths.joinToString("-"))
    }
  }
}
