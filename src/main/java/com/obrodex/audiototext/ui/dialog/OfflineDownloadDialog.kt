/*
 * Shows a download prompt for one offline translation language and starts that language's model
 * download as soon as it is constructed. The language is found by looking up needlist[index] in
 * needDownloadMap, and its code and name go to offlineTranslatorManager.downloadModel with one of
 * two listeners that each hold this dialog. The left button marks the dialog cancelled, posts a
 * failure event and dismisses it. updateProgress writes download percentages into that same button
 * on the main thread.
 */
package com.obrodex.audiototext.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.hd.trans.db.bean.HuDunLanguage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import com.obrodex.audiototext.utils.BuryPointUtils
import com.belriza.assistant.manager.OfflineTranslatorManager
import databinding.DialogTextTransDownLangBinding
import dialog.BaseBindingDialog
import app.translation.callback.TaskListener
import downloader.LanguageListDownloadListener
import ext.singleClick
import app.ui.dialog2.DownloadListener
import java.util.Locale

class OfflineDownloadDialog(
    context: Context,
    needDownloadMap: HashMap<String, HuDunLanguage>,
    needlist: ArrayList<String>,
    offlineTranslatorManager: OfflineTranslatorManager,
    index: Int,
    cancelable:Boolean = false
) :
    BaseBindingDialog<DialogTextTransDownLangBinding>(
        context,
        LayoutInflater.from(context).inflate(R.layout.offline_download_dialog, null),
        cancelable
    ) {

    lateinit var downloadCallback: TaskListener<Void?>
    lateinit var cancelCallback: TaskListener<Void?>
    /**
     * Set to true only by the left button; nothing in this class clears it.
     */
    var cancelled: Boolean = false

    init {
        downloadCallback = LanguageListDownloadListener(this, needlist, context, needDownloadMap, offlineTranslatorManager)
        cancelCallback = DownloadListener(this,  context)
        offlineTranslatorManager.downloadListener = downloadCallback
        offlineTranslatorManager.downloadListener = cancelCallback
        // needlist[index] throws if index is out of range. A key missing from the map leaves name
        // and translateCode null, and the later name + "" then yields the text "null".
        val name = needDownloadMap.get(needlist.get(index))?.name
        val translateCode = needDownloadMap.get(needlist.get(index))?.translateCode
        mDataBinding.tvLangName.text = name
        mDataBinding.btnLeft.singleClick {
            cancelled = true
            postFailureEvent(context)
            dismiss()
        }
        BuryPointUtils.onEvent(
            "离线翻译包",
            name + "",
            action = "下载"
        )
        // Index 1 downloads with cancelCallback, and every other index, such as 0 or 2, uses
        // downloadCallback.
        if (index != 1) {
            offlineTranslatorManager.downloadModel(translateCode + "", name + "", downloadCallback)
        } else {
            offlineTranslatorManager.downloadModel(translateCode + "", name + "", cancelCallback)
        }
    }

    /**
     * The key depends on the host: a TextTranslateActivity context gets the activity-specific key
     * and any other context the general one, always with an empty-string payload.
     */
    fun postFailureEvent(context: Context) {
        if (context is TextTranslateActivity) {
            LiveEventBus.get<String>(
                "KEY_TEXT_TRANS_FAILURE_ACTIVITY"
            )
                .post("")
        } else {
            LiveEventBus.get<String>("KEY_TEXT_TRANS_FAILURE")
                .post("")
        }
    }

    fun postSuccessEvent(context: Context) {
        if (context is TextTranslateActivity) {
            LiveEventBus.get<String>(
                "KEY_TEXT_TRANS_ACTIVITY"
            )
                .post("")
        } else {
            LiveEventBus.get<String>("KEY_TEXT_TRANS")
                .post("")
        }
    }



  companion object {
        @JvmStatic
        fun updateProgress(dialog: OfflineDownloadDialog, name: String, count: Long, total: Long) {
            // The percentage is truncated toward zero, so 5,242,880 of 20,971,520 bytes gives 25.
            // A zero total yields 0 when count is also 0, and Int.MAX_VALUE otherwise.
            val progress = (count * 1.0 / total * 100).toInt()
            // Downloaded and total sizes in MB
            val currentSize = String.format(Locale.ROOT, "%.2f", count * 1.0 / 1024 / 1024)
            val totalSize = String.format(Locale.ROOT, "%.2f", total * 1.0 / 1024 / 1024)
            // Posting to the main looper lets callers report progress from any thread, while the
            // button text is changed only on the UI thread.
            Handler(Looper.getMainLooper()).post(Runnable {
                val textView = dialog.mDataBinding.btnLeft
                textView.text = "$progress"
            })
        }
    }

}
