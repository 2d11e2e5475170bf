package app.translation.offline

import VjjViH.yuI.zKp.BaqcOf.HtRB
import com.belriza.assistant.manager.OfflineTranslatorManager

class OfflineFailureCallback(
        private val manager: OfflineTranslatorManager,
        private val languageCode: String
) : HtRB {
    /**
     * The lists stay unchanged on failure. Only pendingDownloadListener hears of it, with the same
     * code.
     */
    override fun onFailure(e: Exception) {
        manager.pendingDownloadListener?.onFailure(languageCode, e)
    }
}
