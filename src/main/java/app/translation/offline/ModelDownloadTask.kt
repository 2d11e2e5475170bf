/*
 * Drains the manager's waiting list on whichever thread runs it, one model at a time. Each pass
 * takes the head code, starts its download, and blocks on a latch until the success or failure
 * handler releases it. Progress, results and the busy flag reach the host through the manager's
 * listeners.
 */
package app.translation.offline

import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.mlsdk.model.download.MLModelDownloadListener
import com.huawei.hms.mlsdk.model.download.MLModelDownloadStrategy
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import com.belriza.assistant.data.OfflineConstant
import com.belriza.assistant.manager.OfflineTranslatorManager
import app.translation.model.ItemData
import java.util.concurrent.CountDownLatch

/**
 * 依次下载等待列表中的离线翻译模型，每次等待当前模型下载结束后再处理下一个。
 */
class ModelDownloadTask(private val manager: OfflineTranslatorManager) : Runnable {
    override fun run() {
        while (manager.waitForDownloadList.size > 0) {

            // Busy is reported on every pass, not only the first.
            manager.task?.onStateChange(true)

            val latch = CountDownLatch(1)
            // The handlers below read this shared field to name the model they report on.
            manager.defaultLanguage = manager.waitForDownloadList[0]

            val model = MLLocalTranslatorModel.Factory(manager.defaultLanguage).create()
            val strategy = MLModelDownloadStrategy.Factory().create()

            val listener = object : MLModelDownloadListener {
                override fun onProcess(alreadyDownLength: Long, totalLength: Long) {
                    manager.downloadListener?.onProgress(manager.defaultLanguage, alreadyDownLength, totalLength)
                }
            }

            manager.modelManager.downloadModel(model, strategy, listener)
                .addOnSuccessListener(object : OnSuccessListener<Void?> {
                    override fun onSuccess(o: Void?) {
                        val data = o as Void?

                        val count: ItemData? = OfflineConstant.languageMap[manager.defaultLanguage]
                        // A code absent from languageMap still reaches the listener but leaves the
                        // three collections unchanged.
                        if (count != null) {
                            manager.downloadedModels.add(count)
                            manager.downloadedCodes.add(count.code)
                            manager.notDownloadedModels.remove(count)
                        }

                        manager.downloadListener?.onSuccess(manager.defaultLanguage, data)
                        // Both handlers must count down, or the await below never returns.
                        latch.countDown()
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(e: Exception) {
                        manager.downloadListener?.onFailure(manager.defaultLanguage, e)
                        latch.countDown()
                    }
                })

            // Blocking here keeps downloads from overlapping.
            latch.await()
            // Removal is by value, so a code listed twice is downloaded twice.
            manager.waitForDownloadList.remove(manager.defaultLanguage)
        }
        // Idle is also reported when the list was empty from the start.
        manager.task?.onStateChange(false)
    }
}
