/*
 * Turns status callbacks from a file-translation task into progress and error events on
 * LiveEventBus. When the download succeeds, it builds one result bean and one record bean and
 * hands them to QuickTransformSaveRecordTask in the view model's scope. Progress on
 * "TRANSLATE_PROGRESS" is 0 at start, the task's progress times 0.8 while it runs, then 95 once
 * the download finishes; the save task posts 100. Each failure path clears RecognizeApp's
 * isInitialized flag and posts a message on "TRANSLATE_PROGRESS_ERROR_TOAST". Download failures
 * and code 110 also null currentOcrRecord on an IO coroutine.
 */
package com.obrodex.audiototext.ui.service

import android.util.Log
import java.io.File
import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.share.DownloadArg
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.TransformInterfaceDataProvider
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor values are not used for progress; they only fill the result and record beans
 * built in onDownloadComplete.
 */
class QuickTransformFileTranslateCallback(
    private  val viewModel: QuickTransformViewModel,
    private val ocrType:RCOcrType,private val sourceName:String,private val fromLanguage:String?, private val toLanguage:String?) : FileTranslateCallback {
    override fun onTaskStatus(status: String?, estimatedTime: Long, pendingCount: Int, progress: Int) {
        // "pending" and "downloading" post nothing. Scaling by 0.8 caps the task at 80 (a progress
        // of 100 posts 80), which leaves 95 and 100 for the download and save steps.
        when(status){
            "pending"->{
                //排队中
            }
            "running"->{
                //运行中
                LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post((progress*0.8).toInt())
            }
            "downloading"->{
                // 文件下载中
            }
            "success"->{
                // 转换成功
                LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post((progress*0.8).toInt())
            }
        }
    }

    override fun startTranslate() {
        //开始翻译
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(0)
    }

    override fun onTaskId(taskId: String?) {

    }

    override fun onDownloadComplete(downloadArg: DownloadArg?) {
        // 95 is posted before the null check, so it is sent even when downloadArg is null.
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(95)
        downloadArg?.let{
            val downloadPath = downloadArg.targetFileAbsPaths
            var downloadSuccess = true
            // Every target path is checked; one missing file marks the whole download as failed,
            // but the loop still runs to the end.
            for (item in downloadPath){
                if (!File(item).exists()) {
                    downloadSuccess = false
                }
                Log.v("downloadPath",item.length.toString())
            }
            // The failure path stops here without building beans or starting a save.
            if (!downloadSuccess){
                LiveEventBus.get<String>("TRANSLATE_PROGRESS_ERROR_TOAST").post("文件下载失败")
                RecognizeApp.getInstance().isInitialized = false
                CoroutineScope(Dispatchers.IO).launch {
                    RecognizeApp.getInstance().currentOcrRecord = null
                }
                return
            }
            // Only the first downloaded path goes into the result bean, even when several targets
            // exist.
            val downloadFilePath = downloadPath[0]
            //保存OCR结果
            val ocrResultList = arrayListOf<RCOcrResultBean>()
            val ocrResultBean = RCOcrResultBean(ocrType= ocrType,
                downloadFile = downloadFilePath,
                originalFile = sourceName,
                fileType  = TransformInterfaceDataProvider.getFileType(ocrType),
                txtContentLine = "")
            // A null language leaves the bean's own value unchanged.
            fromLanguage?.let { ocrResultBean.fromLanguage = it }
            toLanguage?.let { ocrResultBean.toLanguage = it }
            ocrResultList.add(ocrResultBean)
            // The record name comes from LocalHelper using ocrType.des.
            val fileCreateName = LocalHelper.createFileName( type = ocrType.des)
            // childSize takes the list size, which is 1 here.
            val ocrRecordBean = RCOcrRecordBean(recordName = fileCreateName,ocrType= ocrType, childSize = ocrResultList.size)
            // Saving runs as a coroutine in the view model, so this callback returns before the
            // record is stored.
            viewModel.launch {
                QuickTransformSaveRecordTask(viewModel, ocrRecordBean, ocrResultList).invoke(this)
            }
        }
    }

    override fun onDownloadProgress(downloadArg: DownloadArg?, progress: Int) {

    }

    override fun onDownloadError(downloadArg: DownloadArg?) {
        LiveEventBus.get<String>("TRANSLATE_PROGRESS_ERROR_TOAST").post("下载失败")
        RecognizeApp.getInstance().isInitialized = false
        CoroutineScope(Dispatchers.IO).launch {
            RecognizeApp.getInstance().currentOcrRecord = null
        }
    }

    override fun onTranslateCompleted(
        originalContent: String?,
        transContent: String?,
        fromLangCode: String?,
        toLangCode: String?,
        status: Boolean
    ) {
    }

    /**
     * isInitialized is cleared for every failure code.
     */
    override fun onTranslateFailed(code: Int, msg: String?) {
        RecognizeApp.getInstance().isInitialized = false
        // Only code 110 replaces the message with a fixed toast and nulls currentOcrRecord; other
        // codes post msg unchanged and keep the record.
        if (code == 110)
        {
            LiveEventBus.get<String>("TRANSLATE_PROGRESS_ERROR_TOAST").post("该内容包含敏感信息，请修改后重试！")
            CoroutineScope(Dispatchers.IO).launch {
                RecognizeApp.getInstance().currentOcrRecord = null
            }
        }
        else{
            LiveEventBus.get<String>("TRANSLATE_PROGRESS_ERROR_TOAST").post(msg)
        }
    }
}
