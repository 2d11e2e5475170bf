package app.ocr.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The record of the OCR result pages (result, crop of several pages, proofreading, office
 * preview): loads the record with its pages, recognises again the pages that got no text, and
 * makes a PDF of chosen pages. [loading] is set while one of these runs.
 */
open class BatchOcrViewModel(
    val localRepository2: LocalRepository,
    val ocrRepository: OcrRepository,
) : BaseViewModel() {

    /** The record as loaded (getRecordById) or after recognising again. */
    val recordData = MutableLiveData<RCOcrRecordBean>()
    val renameData = MutableLiveData<RCOcrRecordBean>()
    /** A page whose proofreading started / ended. */
    val correctingData = MutableLiveData<RCOcrResultBean>()
    val correctedData = MutableLiveData<RCOcrResultBean>()
    /** The record after its pages' texts changed outside the page (recognised again). */
    val refreshData = MutableLiveData<RCOcrRecordBean>()
    val loading = MutableLiveData<Boolean>()

    fun launchWith(handler: CoroutineExceptionHandler, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(handler, block = block)

    suspend fun <T> runRequest(showLoading: Boolean, toastType: ToastType, block: suspend CoroutineScope.() -> T) =
        request(showLoading, toastType, block)

    /** Loads the record [id] with its pages (only [listIds] when given). */
    fun getRecordById(id: String, isLite: Boolean = false, listIds: List<String> = emptyList()) {
        viewModelScope.launch {
            request(false, ToastType.NONE) { localRepository2.getRecordById(id, isLite, listIds) }
                .let { recordData.value = it.data ?: return@launch }
        }
    }

    /** Saves [result] into its record (its text or selection changed), then runs [block]. */
    fun updateResult(result: RCOcrResultBean, block: () -> Unit) {
        viewModelScope.launch {
            request(false, ToastType.NONE) { localRepository2.update2Db(result) }
            block()
        }
    }

    /** Recognises again the pages of [results] that have no text yet and saves them into [record]. */
    fun reIdentify(results: List<RCOcrResultBean>, record: RCOcrRecordBean) {
        viewModelScope.launch {
            loading.value = true
            request(false) {
                results.filter { !it.isHaveOcr && it.objectRecognitionResult.isEmpty() }
                    .forEach { ocrRepository.ocrRecognize(it) }
                localRepository2.updateRecord(record, false, false, *record.ocrResult.toTypedArray())
            }
            loading.value = false
            recordData.value = record
            refreshData.value = record
        }
    }

    /** Makes the PDF of [pages] of [record] (its pdfConfig names it), then runs [block]. */
    fun image2Pdf(record: RCOcrRecordBean, pages: List<RCOcrResultBean>, block: () -> Unit) {
        viewModelScope.launch {
            loading.value = true
            val made = request(false) { localRepository2.picToPdf(record.copy(ocrResult = pages.toMutableList())) }
            loading.value = false
            made.data?.let {
                record.pdfConfig.pdfPath = it
                block()
            }
        }
    }
}
