/*
 * Dialog that starts an offline language model download as soon as it is built and shows its
 * progress. The constructor looks up the language at fromPosition in languageNameMap, shows its
 * name and starts the download through OfflineTranslatorManager. updateProgress turns byte counts
 * into a percentage and posts it to the main thread. notifyTransFailure and notifyTransComplete
 * broadcast the outcome on LiveEventBus keys, and the key depends on the kind of context.
 */
package app.ui.dialog2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import app.analytics.EventTracker
import app.translation.callback.TaskListener
import app.ui.binding5.OfflineDownloadBinding
import app.ui.dialog.ActionTarget
import app.base.ui.ext.view.setOnClickActionCoroutine
import com.hd.trans.db.bean.HuDunLanguage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import com.obrodex.audiototext.ui.dialog.TextTransDownLangDialog1
import com.belriza.assistant.manager.OfflineTranslatorManager
import java.util.Locale

class OfflineDownloadDialog(context: Context, languageNameMap: HashMap<String, HuDunLanguage?>, fromLanguages: ArrayList<String>, offlineTranslatorManager: OfflineTranslatorManager, fromPosition: Int, canceledOnTouchOutside: Boolean = false) : ActionTarget<OfflineDownloadBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_offline_download, null),
    canceledOnTouchOutside
) {
    /**
     * Starts false, and nothing shown in this file changes it.
     */
    var isDownloading = false
    /**
     * Both observers are assigned in init, so they are set before any other member can read them.
     */
    lateinit var progressObserver: TaskListener<Void>
    lateinit var resultObserver: TaskListener<Void>
    companion object{
        // 更新进度条的方法
        @JvmStatic
        fun updateProgress(dialog: OfflineDownloadDialog, tag: String?, downloadedSize: Long, totalSize: Long) {
            // 将字节转换为兆字节
            val downloadedInMB = downloadedSize.toDouble() / (1024 * 1024)
            val totalInMB = totalSize.toDouble() / (1024 * 1024)
            val downloadedFormatted = String.format(Locale.ROOT, "%.2f", downloadedInMB)
            val totalFormatted = String.format(Locale.ROOT, "%.2f", totalInMB)
            // Percentage truncated toward zero, e.g. 5,242,880 of 20,971,520 bytes gives 25. With
            // totalSize 0 the double division gives NaN (toInt 0) or Infinity (toInt
            // Int.MAX_VALUE).
            val progress = (downloadedSize.toDouble() / totalSize * 100).toInt()
            // Posting through the main Looper makes ProgressUpdateRunnable run on the UI thread
            // whichever thread calls updateProgress.
            Handler(Looper.getMainLooper()).post(ProgressUpdateRunnable(dialog, progress))
        }
    }
    init {
        progressObserver = OfflineDownloadCallback(dialog = this@OfflineDownloadDialog, list = fromLanguages, context = context, map = languageNameMap, offlineTranslatorManager = offlineTranslatorManager)
        resultObserver = DownloadListener(this, context)

        offlineTranslatorManager.downloadListener = progressObserver
        offlineTranslatorManager.downloadListener = resultObserver
        // Both lookups yield null when the list entry is missing from the map or maps to null. An
        // out-of-range fromPosition throws IndexOutOfBoundsException.
        val fromCode = languageNameMap[fromLanguages[fromPosition]]?.name
        val fromTag = languageNameMap[fromLanguages[fromPosition]]?.translateCode
        dataBinding.tvLanguageName.text = fromCode
        dataBinding.btnLeft.setOnClickActionCoroutine(TextTransDownLangDialog1(this@OfflineDownloadDialog, offlineTranslatorManager, context))
        // Logged once per dialog construction, with the language name as text.
        EventTracker.trackClick("离线翻译包", "$fromCode", null, "下载")
        //下载
        if (fromPosition == 1) {
            offlineTranslatorManager.downloadModel(fromTag + "", fromCode + "", resultObserver)
        } else {
            offlineTranslatorManager.downloadModel(fromTag + "", fromCode + "", progressObserver)
        }
    }

    /**
     * Posts an empty string. The key is the activity variant when context is a
     * TextTranslateActivity, and the general key otherwise.
     */
    fun notifyTransFailure(context: Context) {
        if (TextTranslateActivity::class.java.isInstance(context)) {
            LiveEventBus.get("KEY_TEXT_TRANS_FAILURE_ACTIVITY").post("")
        } else {
            LiveEventBus.get("KEY_TEXT_TRANS_FAILURE").post("")
        }
    }

    /**
     * Same key choice as notifyTransFailure, but on the completion keys.
     */
    fun notifyTransComplete(context: Context) {
        if (TextTranslateActivity::class.java.isInstance(context)) {
            LiveEventBus.get("KEY_TEXT_TRANS_ACTIVITY").post("")
        } else {
            LiveEventBus.get("KEY_TEXT_TRANS").post("")
        }
    }


}
