package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ui.listener2.PdfOcrExceptionHandler
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.LocalPicToPDF
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * PDF 识别 (/app/PDF_OCR): the PDF's pages, rendered as pictures, are recognised one after another by the server;
 * [progressLiveData] follows the pages (0..100, -1 once recognition failed) and the record holding one result a
 * page, once saved, goes to [ocrResultLiveData].
 */
class PdfOcrViewModel(private val localRepository: LocalRepository, private val ocrRepository: OcrRepository) : BaseViewModel() {

    val ocrState = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> = ocrState

    private val ocrResult = MutableLiveData<RCOcrRecordBean>()
    val ocrResultLiveData: LiveData<RCOcrRecordBean> = ocrResult

    /** The running recognition; the page's cancel dialog cancels it. */
    var ocrJob: Job? = null

    fun splitAndOcr(path: String, ocrType: RCOcrType, password: String?) {
        ocrJob = launchWithHandler(PdfOcrExceptionHandler(CoroutineExceptionHandler, this)) {
            val pages = withContext(Dispatchers.IO) { LocalPicToPDF.renderPdfPages(path, password?.ifEmpty { null }) }
            val key = LocalHelper.createRecordName(ocrType.des)
            val results = pages.mapIndexed { index, page ->
                ocrRepository.recognizeOcrResult(RCOcrResultBean(ocrType = ocrType, recordId = key, originalFile = page), false)
                    .also { ocrState.value = (index + 1) * 100 / pages.size }
            }
            val record = RCOcrRecordBean(key, ocrType, childSize = results.size, cover = pages.firstOrNull())
            localRepository.saveRecord(record, false, true, *results.toTypedArray())
            ocrResult.value = record
        }
    }
}
