package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.ToastType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The record of the multi-image scan page (MultipleImageOcrFragment): saves and reloads it (RecordViewModel),
 * recognises its pages one after another ([loading] while that runs, each finished page in [result]) and
 * makes the PDF of chosen pages ([loadingLiveData] while that runs).
 */
class ViewModule(private val localRepository: LocalRepository, private val ocrRepository: OcrRepository) :
    RecordViewModel(localRepository) {

    val loading = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    val result = MutableLiveData<RCOcrResultBean>()
    /** The record once its pages are recognised, for the result page. */
    val singleRecordLiveData = MutableLiveData<RCOcrRecordBean>()
    val toastMessage = MutableLiveData<String>()
    /** Whether the pages can be dragged into another order now (never while recognising). */
    val isDragEnabled = MutableLiveData(false)
    private var job: Job? = null

    /**
     * Recognises [pages] of [record] one after another and saves them into it; with [openResult] the
     * recognised record goes to [singleRecordLiveData]. A failure stops the run with its message.
     */
    fun startOcr(pages: List<RCOcrResultBean>, record: RCOcrRecordBean, openResult: Boolean) {
        job = viewModelScope.launch {
            loading.value = true
            progress.value = 0
            request(false, ToastType.NONE) {
                pages.forEachIndexed { index, page ->
                    val done = ocrRepository.ocrRecognize(page)
                    if (done !== page) page.txtContentLine = done.txtContentLine
                    localRepository.updateResults(page)
                    result.value = page
                    progress.value = (index + 1) * 100 / pages.size
                }
            }.onError { toastMessage.value = it.message ?: "" }
                .onSuccess { if (openResult) singleRecordLiveData.value = record }
            loading.value = false
        }
    }

    /** Makes the PDF of [pages] of [record] (record.pdfConfig.pdfPath names it), then runs [block]. */
    fun preparePdf(record: RCOcrRecordBean, pages: List<RCOcrResultBean>, block: () -> Unit) {
        viewModelScope.launch {
            loadingLiveData.value = true
            val made = request(false) { localRepository.picToPdf(record.copy(ocrResult = pages.toMutableList())) }
            loadingLiveData.value = false
            made.onSuccess {
                record.pdfConfig.pdfPath = it
                block()
            }
        }
    }

    /** Stops the running recognition. */
    fun cancel() {
        job?.cancel()
        loading.value = false
    }
}
