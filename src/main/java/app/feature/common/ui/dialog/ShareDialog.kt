package app.feature.common.ui.dialog

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.obrodex.audiototext.R
import core.app.module.ui.share.ShareUtils

/** Asks before sharing the file at [path] (the share of a user who is not a member). */
class ShareDialog(private val activity: AppCompatActivity, private val path: String) {
    fun showDialog() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.pdf_share_file)
            .setNegativeButton(R.string.pdf_cancel, null)
            .setPositiveButton(R.string.pdf_confirm) { _, _ -> ShareUtils.shareFile(activity, path) }
            .show()
    }
}
