/*
 * Builds a PDF translation request from the file path, language pair, password, page numbers and
 * PDF options, and runs it through the view model's request helper.
 */
package com.obrodex.audiototext.ui.service

import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel

private suspend fun QuickTransformViewModel.quickTransFormVideo(
    ocrType: RCOcrType?,
    path: String?,
    passWord: String,
    preDocumentTranslateLanguage: String,
    postDocumentTranslateLanguage: String,
    pageNumbers: List<Int>,
    pdfOptions: List<PdfOptions>,
) {
    val result = request(true) {
        // The path argument becomes pdfFileUrl and passWord becomes htmlPassWord; pageNumbers and
        // pdfOptions are passed as given.
        PdfTranslateUtilty.traPdfDocumnent(
            PdfTranslateModel(
                pdfFileUrl = path,
                preDocumentTranslateLanguage = preDocumentTranslateLanguage,
                postDocumentTranslateLanguage = postDocumentTranslateLanguage,
                htmlPassWord = passWord,
                pageNumber = pageNumbers,
                pdfOptions = pdfOptions,
            )
        )

    }.map {

    }
    // Only called when the request failed
    result.exception?.let {

    }
}
