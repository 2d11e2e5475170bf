/*
 * Forwards a download task's callbacks to an OfflineDownloadDialog. Progress goes to the dialog's
 * static updateProgress, and success and failure each post an event through the dialog with the
 * stored context.
 */
package app.ui.dialog2

import android.content.Context
import app.translation.callback.TaskListener
import com.obrodex.audiototext.ui.dialog.OfflineDownloadDialog

/**
 * Passes task events on to the controller. Only success closes the dialog before notifying.
 */
class DownloadListener(
    val owner: OfflineDownloadDialog,
    val context: Context
) : TaskListener<Void?> {

    override fun onProgress(code: String, downloaded: Long, total: Long) {
        OfflineDownloadDialog.updateProgress(owner, code, downloaded, total)
    }

    override fun onSuccess(code: String, result: Void?) {
        owner.dismiss()
        owner.postSuccessEvent(context)
    }

    override fun onFailure(code: String, exception: Exception?) {
        // The exception is dropped and the dialog is not dismissed, so it stays shown after a
        // failure.
        owner.postFailureEvent(context)
    }
}
