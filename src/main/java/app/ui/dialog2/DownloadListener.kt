package app.ui.dialog2

import android.content.Context
import app.translation.callback.TaskListener

/**
 * Passes task events on to the controller. Only success calls stopProgress before notifying.
 */
class DownloadListener(
    val owner: DownloadController,
    val context: Context
) : TaskListener<Void> {

    override fun onProgress(code: String, downloaded: Long, total: Long) {
        owner.updateProgress(code, downloaded, total)
    }

    override fun onSuccess(code: String, result: Void?) {
        owner.stopProgress()
        owner.notifyTransComplete(context)
    }

    override fun onFailure(code: String, exception: Exception?) {
        owner.notifyTransFailure(context)
    }
}
