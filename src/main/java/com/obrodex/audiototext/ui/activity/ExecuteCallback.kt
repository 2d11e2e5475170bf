/*
 * Takes the source-language check result, then asks the activity's offline translator manager
 * about the target language. Both results live in shared boolean refs; each language without its
 * model is cached in languageCache and queued in pendingTexts. If both are ready, automatic
 * translation is enabled and started; otherwise an OfflineDownloadDialog receives the cache and
 * queue.
 */
package com.obrodex.audiototext.ui.activity

import com.obrodex.audiototext.ui.dialog.OfflineDownloadDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// 从当前 Lambda (Boolean 参数) 中捕获的变量创建，应在创建时传进来
// 检查源语言和目标语言的离线模型是否已下载，未下载的语言交给下载弹窗处理
class ExecuteCallback(
    private val fromResult: Ref.BooleanRef,
    private val activity: TextTranslateActivity,
    private val toResult: Ref.BooleanRef
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(result: Boolean): Unit {
        // Stored first so the nested callback below can read it.
        fromResult.element=result
        activity.offlineTranslatorManager.checkModelsDownloaded(arrayOf(activity.homeTextModel?.languageTo?.value?.translateCode + "")) { isDownloaded ->
            toResult.element= isDownloaded
            if (!fromResult.element) {
                activity.languageCache[activity.homeTextModel?.languageFrom?.value?.translateCode + ""] =
                    activity.homeTextModel?.languageFrom?.value!!
                activity.pendingTexts.add(activity.homeTextModel?.languageFrom?.value?.translateCode + "")
            }

            if (!toResult.element) {
                activity.languageCache[activity.homeTextModel?.languageTo?.value?.translateCode + ""] =
                    activity.homeTextModel?.languageTo?.value!!
                activity.pendingTexts.add(activity.homeTextModel?.languageTo?.value?.translateCode + "")
            }
            // Example: source true, target false queues only the target code and opens the dialog
            // with 0.
            if (fromResult.element == true && toResult.element == true) {
                activity.autoTranslate = true
                activity.translateIfAllowed()

            } else {


                OfflineDownloadDialog(
                    activity,
                    activity.languageCache,
                    activity.pendingTexts,
                    activity.offlineTranslatorManager,
                    0
                ).show()
            }
        }
    }
}
