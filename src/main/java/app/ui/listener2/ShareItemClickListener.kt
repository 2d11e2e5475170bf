/*
 * Handles a share-format choice for the record at position and sends that record's original and
 * translated text as a file. The fragment's ShareTextFileManager is created once on first use and
 * reused by later clicks. Each of types 0, 1 and 2 first checks its own limit code, then shares
 * and records the use. Any other type, or a refused limit, shares nothing.
 */
package app.ui.listener2

import android.app.Application
import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

class ShareItemClickListener(
    private val fragment: VoiceTransFragment,
    private val position: Int
) : ShareDialog.OnShareItemClickListenner {

    override fun OnItemClick(dialog: Dialog, adapter: ShareResultAdapter, type: Int) {
        // The manager is stored on the fragment, so it outlives this listener instance.
        if (null == fragment.shareFileManager) {
            fragment.shareFileManager = ShareTextFileManager(TransInit.getTransApplicationContext() as Application, fragment.requireBaseActivity())
        }
        when (type) {
            // Type 0 appends ".doc" to the file name, type 1 appends no extension, and type 2
            // appends ".pdf".
            0 -> if (fragment.isLimit4Use(1017)) {
                fragment.shareFileManager!!.shareTextFile(
                    fragment.buildShareText(
                        fragment.recordAdapter!!.getItem(position).contentOrig,
                        fragment.recordAdapter!!.getItem(position).contentTranslate
                    ),
                    fragment.shareFileName() + ".doc", 2
                )
                // The limit is updated only after a share is started, never when the check fails.
                fragment.updateLimit()
            }

            1 -> if (fragment.isLimit4Use(1018)) {
                fragment.shareFileManager!!.shareTextFile(
                    fragment.buildShareText(
                        fragment.recordAdapter!!.getItem(position).contentOrig,
                        fragment.recordAdapter!!.getItem(position).contentTranslate
                    ),
                    fragment.shareFileName(), 7
                )
                fragment.updateLimit()
            }

            2 -> if (fragment.isLimit4Use(1019)) {
                fragment.shareFileManager!!.shareTextFile(
                    fragment.buildShareText(
                        fragment.recordAdapter!!.getItem(position).contentOrig,
                        fragment.recordAdapter!!.getItem(position).contentTranslate
                    ),
                    fragment.shareFileName() + ".pdf", 6
                )
                fragment.updateLimit()
            }
        }
        // The dialog closes in every case, including unknown types and refused limits.
        dialog.dismiss()
    }
}
