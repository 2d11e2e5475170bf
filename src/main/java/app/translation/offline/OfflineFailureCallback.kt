/*
 * Forwards a failed task's exception to the manager's pending-download listener, tagged with the
 * language code fixed at construction.
 */
package app.translation.offline

import com.huawei.hmf.tasks.OnFailureListener
import com.belriza.assistant.manager.OfflineTranslatorManager

class OfflineFailureCallback(
        private val manager: OfflineTranslatorManager,
        private val languageCode: String
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        manager.pendingDownloadListener?.onFailure(languageCode, e)
    }
}
