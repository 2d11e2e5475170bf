/*
 * Runs one quick conversion and stores it as a local record. The repository fetches results for a
 * freshly generated record id and posts each progress value to ocrProgress. A record bean takes
 * the result count as its page count. Office-to-PDF types also save the results and take the first
 * result's download file as the PDF path; finally the record is saved with all results.
 */
package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper

internal suspend fun QuickTransformFragment.QuickTransformViewModel.quickTransformRecord(
    ocrType: RCOcrType,
    path: String,
    passWord: String,
    preDocumentTranslateLanguage: String,
    postDocumentTranslateLanguage: String,
    pageNumbers: List<Int>,
    pdfOptions: List<PdfOptions>
): RCOcrRecordBean {
    val recordId = LocalHelper.generateRecordId(ocrType.des)
    val list = ocrRepository.fetchOcrResults(
        path,
        passWord,
        ocrType,
        recordId,
        preDocumentTranslateLanguage,
        postDocumentTranslateLanguage,
        pageNumbers,
        pdfOptions
    ) { ocrProgress.postValue(it) }
    val newRCOcrRecordBean1 = RCOcrRecordBean(id = recordId, ocrType = ocrType, pageCount = list.size)
    // Office-to-PDF conversions keep the path of the downloaded PDF
    if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf) {
        localRepository.saveResults(list)
        // An empty list or a null download file leaves pdfPath at its default value.
        if (list.isNotEmpty() && list[0].downloadFile != null) {
            newRCOcrRecordBean1.pdfConfig.pdfPath = list[0].downloadFile!!
        }
    }
    val log_uri = list.toTypedArray()
    localRepository.saveRecord(newRCOcrRecordBean1, false, true, *log_uri)
    return newRCOcrRecordBean1
}
