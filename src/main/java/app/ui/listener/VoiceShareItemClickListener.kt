/*
 * Handles a tap in the share dialog for one voice-translation list item. It creates the activity's
 * ShareTextFileManager on first use. For indices 0, 1 and 2 it checks usage with a per-index code,
 * shares the item's original and translated text formatted together as a file, and then updates
 * the limit count. The branches differ only in the usage code, the file-name suffix and the
 * numeric type passed to shareTextFile.
 */
package app.ui.listener

import android.app.Application
import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.activity.VoiceTranslateActivity

class VoiceShareItemClickListener(val activity: VoiceTranslateActivity, val position: Int): ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog?, adapter: ShareResultAdapter?, index: Int) {
        // The manager is stored on the activity, so later taps reuse it.
        if (activity.shareTextFileManager == null) {
            activity.shareTextFileManager = ShareTextFileManager(TransInit.getTransApplicationContext() as Application, activity)
        }
        when (index) {
            0 -> if (activity.checkUsage(1017)) {
                // Index 0 uses a ".doc" name. The content comes from the adapter item at this
                // listener's position.
                activity.shareTextFileManager!!.shareTextFile(
                        activity.formatResult(activity.adapter!!.getItem(position).contentOrig, activity.adapter!!.getItem(position).contentTranslate),
                        activity.getTimestampString() + ".doc",
                        2)
                activity.updateLimitCount()
            }
            1 -> if (activity.checkUsage(1018)) {
                // Index 1 passes the bare timestamp, with no suffix added here.
                activity.shareTextFileManager!!.shareTextFile(
                        activity.formatResult(activity.adapter!!.getItem(position).contentOrig, activity.adapter!!.getItem(position).contentTranslate),
                        activity.getTimestampString(),
                        7)
                activity.updateLimitCount()
            }
            2 -> if (activity.checkUsage(1019)) {
                // Index 2 uses a ".pdf" name.
                activity.shareTextFileManager!!.shareTextFile(
                        activity.formatResult(activity.adapter!!.getItem(position).contentOrig, activity.adapter!!.getItem(position).contentTranslate),
                        activity.getTimestampString() + ".pdf",
                        6)
                activity.updateLimitCount()
            }
        }
        // The dialog is dismissed even when checkUsage refused or the index matched no branch.
        dialog!!.dismiss()
    }
}
