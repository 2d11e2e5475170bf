/*
 * Runs once the permission check for reading a text-history entry aloud has passed. If the
 * activity's limit listener allows the use, it plays the record's audio and consumes a free use.
 * Otherwise, including when there is no limit listener, it opens the cashier page with a path
 * label.
 */
package app.ui.listener

import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.widgets.VoicePlayView
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.TextHisActivity
import app.analytics.GlobalStrings

class TextHistoryPermissionCallback(val activity: TextHisActivity,
                                    val view: VoicePlayView,
                                    val translateRecord: TranslateRecord?,
                                    val flag: Boolean) : PermissionCallback {
    override fun doNext() {
        activity.limitListener?.let {
            val rule = it.rule(1)
            if (rule) {
                activity.playRecordAudio(view, translateRecord, flag)
                activity.consumeFreeLimit()
                // Returning here skips the cashier path.
                return
            }
        }
        // 次数不足时跳转收银台
        GlobalStrings.stringThree = "文本翻译_朗读"
        val paths = listOf("文本翻译_朗读")
        // 以 "-" 拼接路径并去掉末尾的分隔符
        val builder = StringBuilder()
        for (path in paths.toTypedArray()) {
            builder.append(path).append("-")
        }
        // With one path the builder holds "文本翻译_朗读-", and dropping the last character yields
        // "文本翻译_朗读".
        RouterUtils.toCashier(activity, builder.toString().substring(0, builder.length - 1))
    }

}
