/*
 * Runs one server conversion and saves its outcome. It first leaves a failed-state record in the
 * app object. It then asks the OCR repository to transform the file while OcrProgressCallback
 * reports progress. Finally it saves a record whose child count equals the number of results. The
 * placeholder and the final record share one key, so both stand for the same task.
 */
package com.obrodex.audiototext.ui.service

import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.LocalHelper

class QuickTransformTask(
    private val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel,
    private val ocrType: RCOcrType,
    private val path: String,
    private val passWord: String?,
    private val preDocumentTranslateLanguage: RCTranLang,
    private val postDocumentTranslateLanguage: RCTranLang,
    private val pageNumbers: List<Int>?,
    private val pdfOptions: List<PdfOptions>?
) {

    suspend fun run(): RCOcrRecordBean {
        val key = LocalHelper.createRecordName(ocrType.des)

        // Failed-state record, stored by the error path if the transform does not finish
        if (!RecognizeApp.getInstance().isInitialized) {
            val appInitOcrRecord = RCOcrRecordBean(
                key, ocrType, recordType = RCRecordType.FILEUNSUCCESS, childSize = 0
            )
            RecognizeApp.getInstance().currentOcrRecord = appInitOcrRecord

            // The flag stays true until RecordCallback or QuickTransformErrorCallback resets it,
            // so a run started in between keeps the existing placeholder.
            RecognizeApp.getInstance().isInitialized = true
        }

        val resultList = viewModel.ocrRepository.transformDocument(
            path,
            passWord,
            ocrType,
            key,
            preDocumentTranslateLanguage,
            postDocumentTranslateLanguage,
            pageNumbers, pdfOptions,
            OcrProgressCallback(viewModel)
        )

        // For example, three results give childSize 3, and an empty list gives 0, as the
        // placeholder has.
        val ocrRecordBean =
            RCOcrRecordBean(
                key,
                ocrType,
                childSize = resultList.size,
            )

        // For the three conversions to PDF, the results are also saved on their own before the
        // record.
        when (ocrType) {
            RCOcrType.Word2Pdf,
            RCOcrType.Ppt2Pdf,
            RCOcrType.Excel2Pdf -> {
                viewModel.localRepository.saveOcrResults(*resultList.toTypedArray())
                // Only the first result's downloadFile becomes the PDF path; with no results or no
                // file, the path is left as it was.
                if (resultList.isNotEmpty() && resultList[0].downloadFile != null) {
                    ocrRecordBean.pdfConfig.pdfPath = resultList[0].downloadFile!!
                }
            }
            else -> {}
        }

        viewModel.localRepository.saveRecord(
            ocrRecordBean,
            false,
            true,
            *resultList.toTypedArray()
        )
        return ocrRecordBean
    }
}
