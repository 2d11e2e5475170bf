/*
 * Runs once a permission is granted. If the activity's limit listener allows it, plays the
 * record's voice and uses up one count; otherwise it sends the user to the cashier page.
 */
package app.ui.listener

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.WebTransActivity
import app.analytics.GlobalStrings

class WebTransPermissionCallback(
    val activity: WebTransActivity,
    val view: VoicePlayView?,
    val translateRecord: TranslateRecord?,
    val playAfter: Boolean
) : PermissionCallback{
    override fun doNext() {
        val record = activity
        // A null limit listener counts as not allowed, so it also leads to the cashier page.
        if (record.limitListener != null && record.limitListener!!.rule(1)) {
            activity.playRecordVoice(view, translateRecord, playAfter)
            activity.consumeLimitCount()
        }else {
            GlobalStrings.stringThree = "文本翻译_朗读"
            RouterUtils.toCashier(activity, listOf("文本翻译_朗读").joinToString("-"))
        }
    }
}
