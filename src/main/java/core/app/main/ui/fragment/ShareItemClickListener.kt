package core.app.main.ui.fragment

import android.app.Application
import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

/**
 * A pick in the text page's share dialog shares the current record (original, then translation)
 * as a file: 0 a Word file, 1 plain text, 2 a PDF, each with the type code the share manager
 * takes. shareResult has already passed the limit check (1022); the share is charged afterwards.
 */
class ShareItemClickListener(val fragment: TextTranslateFragment) : ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog?, adapter: ShareResultAdapter?, position: Int) {
        val record = fragment.translateRecord
        if (record != null) {
            if (fragment.shareFileManager == null) {
                fragment.shareFileManager = ShareTextFileManager(TransInit.getTransApplicationContext() as Application, fragment.requireBaseActivity())
            }
            val text = record.contentOrig + "\n\n" + record.contentTranslate
            when (position) {
                0 -> fragment.shareFileManager!!.shareTextFile(text, fragment.shareFileName() + ".doc", 2)
                1 -> fragment.shareFileManager!!.shareTextFile(text, fragment.shareFileName(), 7)
                2 -> fragment.shareFileManager!!.shareTextFile(text, fragment.shareFileName() + ".pdf", 6)
            }
            if (position in 0..2) fragment.consumeLimitCount()
        }
        dialog?.dismiss()
    }
}
