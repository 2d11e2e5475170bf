package com.obrodex.audiototext.ui.fragment

import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType

internal suspend fun QuickTransformFragment.QuickTransformViewModel.quickTransformTask(
    ocrType: RCOcrType,
    path: String,
    passWord: String,
    preDocumentTranslateLanguage: String,
    postDocumentTranslateLanguage: String,
    pageNumbers: List<Int>,
    pdfOptions: List<PdfOptions>
) {
    // On success the record is published; a failure is read back from result.exception below.
    val result = this.request(true) {
        quickTransformRecord(ocrType, path, passWord, preDocumentTranslateLanguage, postDocumentTranslateLanguage, pageNumbers, pdfOptions)
    }.onSuccess(SetOcrRecordCallback(this))
    val onError = ShowErrorCallback(this)
    // The error callback runs only when an exception is present.
    result.exception?.let { onError(it) }
}
