/*
 * Performs one recognition run for a file and stores what it returns. Before the remote call it
 * leaves a placeholder record on the app instance, which the video callbacks later read or clear.
 * The returned records are wrapped in a new record bean, saved locally and handed back to the
 * caller.
 */
package com.obrodex.audiototext.ui.service

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel

class QuickTransVideoTask (
    private val ocrType: RCOcrType,
    private val path:String,
    private val model:QuickTransformViewModel,
    private val passWord:String,
    private val preDocumentTranslateLanguage:String,
    private val postDocumentTranslateLanguage:String,
    private val pageNumbers:List<Int>,
    private val pdfOptions:List<PdfOptions>
){

    suspend fun run():RCOcrRecordBean{
        val ocrRecordName = LocalHelper.buildFileName(
            ocrType.des
        )
        //标记任务已经开始
        if (!RecognizeApp.instance.isInitialized) {
            // Status 3 and FILEUNSUCCESS mark this entry as unfinished; VideoErrorCallback deletes
            // it through currentOcrRecord if the run fails.
            RecognizeApp.instance.currentOcrRecord = 
                RCOcrRecordBean(
                    ocrRecordName,
                    ocrType,
                    status = 3,
                    recordType = RCRecordType.FILEUNSUCCESS,
                    filePath = path,
                    recordSize = 0
                )
            // While the flag stays true, later runs keep the existing placeholder;
            // VideoErrorCallback and VideoSuccessCallback reset it to false.
            RecognizeApp.instance.isInitialized = true
        }






        val ocrRecords =
            model.remoteRepository.recognize(
                path,
                passWord,
                ocrType,
                ocrRecordName,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                pageNumbers,
                pdfOptions,
                { progress ->
                    model.progressLiveData.postValue(progress)
                    // Each progress value reaches both the view model's LiveData and any
                    // TRANSLATE_PROGRESS subscribers.
                    LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(progress)
                })
        // recordSize counts the returned records, so an empty result gives 0.
        val ocrRecordBean = RCOcrRecordBean(
            ocrRecordName,
            ocrType,
            recordSize = ocrRecords.size
        )
        // Only the three Office-to-PDF types save the individual results here and take the first
        // record's downloadFile as the PDF path; an empty list or a null downloadFile leaves the
        // path unset.
        if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf) {
            model.localRepository.saveOcrResults(ocrRecords)
            if(ocrRecords.isNotEmpty() && ocrRecords[0].downloadFile != null){
                ocrRecordBean.pdfConfig.setPdfPath(ocrRecords[0].downloadFile!!)
            }
        }
        Log.v("wzh---ocrRecordBean=",ocrRecordBean.toString())
        // The records are spread as varargs so they are saved together with the bean.
        model.localRepository.saveOcrRecord(
            ocrRecordBean, saveOcrRecord = false,
            saveTaskState = true,
            ocrRecords = *ocrRecords.toTypedArray()
        )
        return ocrRecordBean
    }
}
