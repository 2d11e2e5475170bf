/*
 * On success, marks the language bound at construction as no longer downloaded across the
 * manager's three collections, then notifies the pending-download listener.
 */
package app.translation.offline

import com.huawei.hmf.tasks.OnSuccessListener
import app.translation.model.ItemData
import com.belriza.assistant.data.OfflineConstant
import com.belriza.assistant.manager.OfflineTranslatorManager

/**
 * 成功后将该语言从已下载列表移至未下载列表，并通知监听器。
 */
class OfflineSuccessCallback(
        private val manager: OfflineTranslatorManager,
        private val languageCode: String
) : OnSuccessListener<Void?> {
    override fun onSuccess(o: Void?) {
        val data = o as Void?
        val count: ItemData? = OfflineConstant.languageMap[languageCode]
        // Codes missing from languageMap skip this bookkeeping, but the listener is still told of
        // success.
        if (count != null) {
            manager.downloadedModels.remove(count)
            manager.downloadedCodes.remove(count.code)
            manager.notDownloadedModels.add(count)
        }

        manager.pendingDownloadListener?.onSuccess(languageCode, data)
    }
}
