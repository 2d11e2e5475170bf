/*
 * Runs once permission is granted and decides whether to play a translation aloud or send the user
 * to the cashier.
 */
package app.ui.listener

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import app.analytics.GlobalStrings

class TextTranslatePermissionCallback(
    private val activity: TextTranslateActivity,
    private val voicePlayView: VoicePlayView,
    private val translateRecord: TranslateRecord,
    private val autoPlay: Boolean
) : PermissionCallback {

    override fun doNext() {
        val translateActivity = activity

        // 检查限制监听器是否允许播放
        val limitListener = translateActivity.limitListener
        // Playback needs a limit listener that accepts rule(1). With no listener, the user is
        // always routed to the cashier.
        if (limitListener != null && limitListener.rule(1)) {

            // 允许播放，执行录音播放
            translateActivity.playRecordAudio(voicePlayView, translateRecord, autoPlay)

            // The limit count is consumed only on the playback path.
            translateActivity.consumeLimitCount()
        } else {
            // 不允许播放
            GlobalStrings.stringThree = "\u6587\u672c\u7ffb\u8bd1_\u6717\u8bfb"
            val path1 = "\u6587\u672c\u7ffb\u8bd1_\u6717\u8bfb"
            // Joining a one-element array gives that element unchanged.
            RouterUtils.toCashier(
                translateActivity, arrayOf(path1).joinToString("-")
            )
        }
    }
}
