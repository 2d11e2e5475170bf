/*
 * Share-dialog item handler for the web-translation screen that exports the original and
 * translated text as a file. The activity's share-file manager is created on the first click and
 * reused after that. Each position maps to a limit key, a file name built from the activity's
 * timestamp, and a numeric type passed to the manager. The share happens only if the limit check
 * passes, and the limit is consumed afterwards. The dialog is dismissed in every case, including
 * unknown positions.
 */
package app.ui.listener

import android.app.Application
import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.activity.WebTransActivity
import app.analytics.DateTextUtils

class ShareItemClickListener(private val activity: WebTransActivity) : ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog?, adapter: ShareResultAdapter?, position: Int) {
        // Created here if missing, so the non-null assertions in each branch below can rely on it.
        if (activity.shareFileManager == null) {
            activity.shareFileManager = ShareTextFileManager(TransInit.getTransApplicationContext() as Application, activity)
        }
        // Every branch joins the last translated text and the trimmed result view text through the
        // same formatter before sharing.
        when (position) {
            0 -> {// 分享为word文件（*.doc）
                if (activity.checkLimit(1021)) {
                    activity.shareFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            activity.lastTranslatedText, activity.dataBinding.tvResult.text.toString().trim()
                        ),
                        activity.getTimestamp() + ".doc", 2
                    )
                    activity.consumeLimitCount()
                }
            }

            // Position 1 passes the bare timestamp with no extension, unlike the .doc and .pdf
            // branches.
            1 -> {
                if (activity.checkLimit(1022)) {
                    activity.shareFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            activity.lastTranslatedText, activity.dataBinding.tvResult.text.toString().trim()
                        ), activity.getTimestamp(), 7
                    )
                    activity.consumeLimitCount()
                }
            }

            2 -> {// 分享为pdf文件
                if (activity.checkLimit(1023)) {
                    activity.shareFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            activity.lastTranslatedText, activity.dataBinding.tvResult.text.toString().trim()
                        ),
                        activity.getTimestamp() + ".pdf", 6
                    )
                    activity.consumeLimitCount()
                }
            }
        }
        // This runs after the when block whether or not a share happened.
        dialog?.dismiss()
    }
}
