/*
 * Handles taps in the share dialog for a text translation. It creates the activity's file manager
 * on first use, then shares the original and translated text joined together. The tapped position
 * selects a format code and file name. Each export first passes a free-limit check with its own
 * code, and a successful share then consumes one limit count.
 */
package app.ui.listener

import android.app.Application
import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import app.analytics.DateTextUtils

class TextTranslateShareListener(
    private val activity: TextTranslateActivity
) : ShareDialog.OnShareItemClickListenner {

    override fun OnItemClick(dialog: Dialog, adapter: ShareResultAdapter, position: Int) {
        // 初始化分享文件管理器（如果需要）
        if (activity.shareTextFileManager == null) {
            // The manager is stored on the activity and reused by later taps.
            val shareTextFileManager = ShareTextFileManager(
                TransInit.getTransApplicationContext() as Application,
                activity
            )
            activity.shareTextFileManager = shareTextFileManager
        }

        when (position) {
            // Position 0 writes a ".doc" file with type code 2.
            0 -> {
                // WORD分享
                if (activity.consumeFreeLimit(1021)) {
                    activity.shareTextFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            activity.lastQueryText,
                            activity.translatedText
                        ),
                        "${activity.timestampFileName()}.doc",
                        2 // WORD类型
                    )
                    // Consumed only after the free-limit check passed and the share call returned.
                    activity.consumeLimitCount()
                }
            }

            // Position 1 passes the timestamp name with no extension and type code 7.
            1 -> {
                if (activity.consumeFreeLimit(1022)) {
                    activity.shareTextFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            activity.lastQueryText,
                            activity.translatedText
                        ),
                        activity.timestampFileName(),
                        7
                    )
                    activity.consumeLimitCount()
                }
            }

            // Position 2 writes a ".pdf" file with type code 6. Any other position shares nothing.
            2 -> {
                // PDF分享
                if (activity.consumeFreeLimit(1023)) {
                    activity.shareTextFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            activity.lastQueryText,
                            activity.translatedText
                        ),
                        "${activity.timestampFileName()}.pdf",
                        6 // PDF类型
                    )
                    activity.consumeLimitCount()
                }
            }
        }

        // 关闭对话框
        dialog.dismiss()
    }
}
