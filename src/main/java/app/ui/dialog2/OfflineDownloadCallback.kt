/*
 * Receives the result of an offline-language download and decides what happens next. Success is
 * reported to the downloader first. With more than one language code, another
 * OfflineLanguageDownloader is started, unless the current one is still downloading, in which case
 * failure is reported. With a single code, completion is reported. Progress goes to the static
 * updateProgress, and any failure goes straight to notifyTransFailure.
 */
package app.ui.dialog2

import android.content.Context
import com.hd.trans.db.bean.HuDunLanguage
import com.belriza.assistant.manager.OfflineTranslatorManager
import app.translation.callback.TaskListener
import java.util.ArrayList
import java.util.HashMap

class OfflineDownloadCallback(
    val downloader: OfflineLanguageDownloader,
    val languageCodes: ArrayList<String>,
    val context: Context,
    val languageMap: HashMap<String, HuDunLanguage>,
    val offlineManager: OfflineTranslatorManager
) : TaskListener<Void?> {
    override fun onSuccess(
        code: String,
        result: Void?
    ) {
        downloader.onDownloadSuccess()

        if (languageCodes.size > 1) {
            if (!downloader.isDownloading) {
                // The new downloader gets the same list and map, with 1 as its last argument.
                OfflineLanguageDownloader(
                    context,
                    languageMap,
                    languageCodes,
                    offlineManager,
                    1
                )
                    .startDownload()
            } else {
                downloader.notifyTransFailure(context)
            }
            // Returning here skips notifyTransComplete, so with several codes this callback never
            // reports completion itself.
            return
        }
        downloader.notifyTransComplete(context)
    }

    override fun onProgress(
        code: String,
        current: Long,
        total: Long
    ) {
        OfflineLanguageDownloader.updateProgress(downloader, code, current, total)
    }

    override fun onFailure(
        code: String,
        exception: Exception?
    ) {
        downloader.notifyTransFailure(context)
    }
}
