/*
 * Runs a quick-transform OCR job as a suspend callback. Inside the view model's request wrapper,
 * it creates a record id, runs recognize on the OCR repository, builds a record sized by the
 * result count, and saves the results and the record locally. On success, the record is published
 * to mutableRecord; a failure's message is posted as an error. The extension function below does
 * the same for QuickTransformFragment's view model by delegating to quickTransformRecord with
 * string language parameters.
 */
package com.obrodex.audiototext.ui.fragment

import com.garsalix.frame.exception.AppException
import com.obrodex.audiototext.model.bean.PdfOptions
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.LocalHelper

import kotlinx.coroutines.CoroutineScope

internal class QuickTransformTask(
    private val model: QuickTransformFileFragment.QuickTransformViewModel,
    private val ocrType: RCOcrType,
    private val path: String,
    private val passWord: String,
    private val preDocumentTranslateLanguage: RCTranLang,
    private val postDocumentTranslateLanguage: RCTranLang,
    private val pageNumbers: List<Int>,
    private val pdfOptions: List<PdfOptions>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.request(
            isShowDialog = true
        ) {
            // The id is created first because recognize and the saved record must share it.
            val id = LocalHelper.createRecordId(
                ocrType.des
            )
            val result = model.ocrRepository.recognize(
                path,
                passWord,
                ocrType,
                id,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                pageNumbers,
                pdfOptions,
                OcrResultListCallback(model)
            )
            // pageCount equals the number of recognized results; for example, three results give
            // pageCount 3.
            val bean = RCOcrRecordBean(id, ocrType, pageCount = result.size)
            // Only the three to-PDF conversions save the result list here and take the PDF path
            // from the first result's downloadFile; other types leave pdfConfig untouched.
            if (ocrType == RCOcrType.Word2Pdf ||
                ocrType == RCOcrType.Ppt2Pdf ||
                ocrType == RCOcrType.Excel2Pdf
            ) {
                model.localRepository.saveResults(result)
                // Checks for an empty list and a null downloadFile before the non-null assertion
                // on the next line.
                if (result.isNotEmpty() && result[0].downloadFile != null) {
                    bean.pdfConfig.pdfPath = result[0].downloadFile!!
                }
            }
            // Spreads the result list into saveRecord's vararg parameter, so every result is
            // stored with the record.
            model.localRepository.saveRecord(bean, false, true, *result.toTypedArray())
            return@request bean
        }.onSuccess(
            { bean ->
                model.mutableRecord.value = bean
            }
        )
        val onFailure = { e: AppException ->
            model.postErrorMessage(
                e.message
            )
        }
        // Failure is handled apart from onSuccess: only when the response carries an exception is
        // its message posted.
        response.exception?.let(onFailure)
    }
}

internal suspend fun QuickTransformFragment.QuickTransformViewModel.quickTransformTask(
    ocrType: RCOcrType,
    path: String,
    passWord: String,
    preDocumentTranslateLanguage: String,
    postDocumentTranslateLanguage: String,
    pageNumbers: List<Int>,
    pdfOptions: List<PdfOptions>
) {
    // The request shows a dialog (true) and hands its success value to SetOcrRecordCallback.
    val result = this.request(true) {
        quickTransformRecord(ocrType, path, passWord, preDocumentTranslateLanguage, postDocumentTranslateLanguage, pageNumbers, pdfOptions)
    }.onSuccess(SetOcrRecordCallback(this))
    val onError = ShowErrorCallback(this)
    result.exception?.let { onError(it) }
}
