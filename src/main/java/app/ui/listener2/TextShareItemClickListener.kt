/*
 * Shares the original and translated text as a file in the format picked in the share dialog. The
 * file manager is created on the first pick and kept on the fragment for later ones. Each position
 * is gated by isLimit4Use with its own code, and the use is counted only after the share has
 * started; the dialog is dismissed in every case.
 */
package app.ui.listener2

import android.app.Application
import android.app.Dialog
import app.analytics.DateTextUtils
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class TextShareItemClickListener(
    private val fragment: TextTranslateFragment
) : ShareDialog.OnShareItemClickListenner {

    override fun OnItemClick(dialog: Dialog?, adapter: ShareResultAdapter?, position: Int) {
        if (fragment.shareFileManager == null) fragment.shareFileManager =
            ShareTextFileManager(TransInit.getTransApplicationContext() as Application, fragment.mActivity)
        when (position) {
            // Position 0 shares a .doc file with type 2, position 1 passes the bare file name with
            // type 7, position 2 shares a .pdf with type 6; any other position shares nothing.
            0 -> {
                if (fragment.isLimit4Use(1021)) {
                    fragment.shareFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            fragment.lastTranslatedText,
                            fragment.translatedText
                        ),
                        "${fragment.shareFileName()}.doc", 2)
                    // consumeLimitCount runs only when isLimit4Use returned true, so a refused
                    // share is not counted.
                    fragment.consumeLimitCount()
                }

            }
            1 -> {
                if (fragment.isLimit4Use(1022)) {

                    fragment.shareFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            fragment.lastTranslatedText,
                            fragment.translatedText
                        ), fragment.shareFileName(), 7
                    )
                    fragment.consumeLimitCount()
                }
            }
            2 -> {
                if (fragment.isLimit4Use(1023)) {
                    fragment.shareFileManager!!.shareTextFile(
                        DateTextUtils.formatOriginalTranslation(
                            fragment.lastTranslatedText,
                            fragment.translatedText
                        ), "${fragment.shareFileName()}.pdf", 6)
                    fragment.consumeLimitCount()
                }
            }
        }

        // The !! throws if a null dialog is passed; dismissal happens even when the limit check
        // refused the share.
        dialog!!.dismiss()
    }
}
