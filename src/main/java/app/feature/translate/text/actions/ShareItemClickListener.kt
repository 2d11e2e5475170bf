package app.feature.translate.text.actions

import android.app.Application
import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

/**
 * A pick in the page's share dialog shares the record on show (original, then translation) as a
 * file: 0 a Word file, 1 plain text, 2 a PDF, each with the type code the share manager takes.
 * shareTranslation has already passed the limit check (1022); the share is charged afterwards.
 */
class ShareItemClickListener(val activity: TextTranslateActivity) : ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog?, adapter: ShareResultAdapter?, position: Int) {
        val record = activity.translateRecord
        if (record != null) {
            if (activity.shareTextFileManager == null) {
                activity.shareTextFileManager = ShareTextFileManager(TransInit.getTransApplicationContext() as Application, activity)
            }
            val text = record.contentOrig + "\n\n" + record.contentTranslate
            val manager = activity.shareTextFileManager!!
            when (position) {
                0 -> manager.shareTextFile(text, activity.timestampFileName() + ".doc", 2)
                1 -> manager.shareTextFile(text, activity.timestampFileName(), 7)
                2 -> manager.shareTextFile(text, activity.timestampFileName() + ".pdf", 6)
            }
            if (position in 0..2) activity.consumeLimitCount()
        }
        dialog?.dismiss()
    }
}
