package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.LocalHelper

/**
 * The file page's conversion of the file at [path]: decryption on the device, the others as a
 * server task (progress to the page). The results are saved with a new record, which the page
 * gets as its record; a failure is shown and leaves the page open.
 */
internal suspend fun QuickTransForm(
    model: QuickTransformFileFragment.QuickTransformViewModel,
    ocrType: RCOcrType,
    path: String,
    password: String?,
    preDocumentTranslateLanguage: RCTranLang?,
    postDocumentTranslateLanguage: RCTranLang?,
    pageNumbers: List<Int>?,
    pdfOptions: List<PdfOptions>?,
) {
    val result = model.request(true) {
        val id = LocalHelper.createRecordId(ocrType.des)
        val results = if (ocrType == RCOcrType.PdfDecryption) {
            model.ocrRepository.transformPdf(path, password, ocrType, id, pageNumbers, pdfOptions)
        } else model.ocrRepository.transformDocument(
            path, password, ocrType, id,
            preDocumentTranslateLanguage ?: RCTranLang("", 0), postDocumentTranslateLanguage ?: RCTranLang("", 0),
            pageNumbers, pdfOptions, OcrResultListCallback(model)
        )
        val bean = RCOcrRecordBean(id, ocrType, childSize = results.size)
        // Office-to-PDF conversions keep the downloaded PDF as the record's PDF
        if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf) {
            results.firstOrNull()?.downloadFile?.let { bean.pdfConfig.pdfPath = it }
        }
        model.localRepository.saveRecord(bean, false, true, *results.toTypedArray())
        bean
    }
    result.data?.let { model.mutableRecord.postValue(it) }
}
