package downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.translation.callback.TaskListener
import com.belriza.assistant.manager.OfflineTranslatorManager
import com.hd.trans.db.bean.HuDunLanguage
import com.obrodex.audiototext.ui.dialog.OfflineDownloadDialog

/**
 * Downloads the queued language packs one after another. needlist holds the keys of
 * needDownloadMap still to fetch, the first one being the pack the dialog shows. When it is done
 * the dialog closes and the next pack gets its own dialog; after the last one the success event is
 * posted. A failure, or a dialog cancelled meanwhile, ends the queue.
 */
class LanguageListDownloadListener(
    private val dialog: OfflineDownloadDialog,
    private val needlist: ArrayList<String>,
    private val context: Context,
    private val needDownloadMap: HashMap<String, HuDunLanguage>,
    private val offlineTranslatorManager: OfflineTranslatorManager
) : TaskListener<Void?> {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onProgress(modelCode: String, current: Long, total: Long) {
        OfflineDownloadDialog.updateProgress(dialog, modelCode, current, total)
    }

    override fun onSuccess(modelCode: String, result: Void?) {
        mainHandler.post {
            if (dialog.cancelled) return@post
            dialog.dismiss()
            if (needlist.isNotEmpty()) {
                needlist.removeAt(0)
            }
            if (needlist.isNotEmpty()) {
                OfflineDownloadDialog(context, needDownloadMap, needlist, offlineTranslatorManager, 0).show()
            } else {
                dialog.postSuccessEvent(context)
            }
        }
    }

    override fun onFailure(modelCode: String, e: Exception?) {
        mainHandler.post {
            if (dialog.cancelled) return@post
            dialog.dismiss()
            dialog.postFailureEvent(context)
        }
    }
}
