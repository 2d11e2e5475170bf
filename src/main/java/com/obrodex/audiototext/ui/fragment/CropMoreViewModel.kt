package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ocr.viewmodel.BatchOcrViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.local.LocalHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The pages of the multi-page crop screen: saved as one record (scans), made into a PDF (PicToPDF) or
 * recognised one after another (text modes). Both repositories also pass to BatchOcrViewModel.
 */
class CropMoreViewModel(mLocalRepository:LocalRepository, mOcrRepository:OcrRepository):BatchOcrViewModel(mLocalRepository,mOcrRepository) {

    /** Saving progress (0-100) and recognising progress (0-100). */
    val progressData = MutableLiveData<Int>()
    val ocrProgressData = MutableLiveData<Int>()
    /** The record the pages were saved or recognised into. */
    val ocrResultData = MutableLiveData<RCOcrRecordBean>()
    private var job: Job? = null

    private fun newRecord(pages: List<RCOcrResultBean>) = RCOcrRecordBean(
        recordName = LocalHelper.createName(pages[0].ocrType.des), ocrType = pages[0].ocrType,
        langType = pages[0].langType, cover = pages[0].displayImage, multigraph = pages.size > 1,
    )

    /**
     * Saves [pages] as a new record when [createRecord]; otherwise (pages added to an open record)
     * only hands them back in an unsaved record for the caller's page to add.
     */
    fun batchSaveImage(pages: List<RCOcrResultBean>, createRecord: Boolean) {
        if (pages.isEmpty()) return
        job = viewModelScope.launch {
            progressData.value = 0
            val record = newRecord(pages)
            request(false) {
                if (createRecord) localRepository2.saveRecord(record, true, true, *pages.toTypedArray())
                else record.ocrResult = pages.toMutableList()
            }.data ?: return@launch
            progressData.value = 100
            ocrResultData.value = record
        }
    }

    /** Saves [pages] as a record and makes its PDF, then hands the record to [block]. */
    fun batchSaveImage2Pdf(pages: List<RCOcrResultBean>, block: (RCOcrRecordBean) -> Unit) {
        if (pages.isEmpty()) return
        job = viewModelScope.launch {
            progressData.value = 0
            val record = newRecord(pages)
            request(false) {
                localRepository2.saveRecord(record, true, true, *pages.toTypedArray())
                localRepository2.picToPdf(record)
            }.data ?: return@launch
            progressData.value = 100
            block(record)
        }
    }

    /**
     * Recognises the pages one after another (pages already recognised are kept) and saves them into
     * [record] when [haveRecord], otherwise into a new record.
     */
    fun startOcr(pages: List<RCOcrResultBean>, record: RCOcrRecordBean?, haveRecord: Boolean) {
        if (pages.isEmpty()) return
        job = viewModelScope.launch {
            ocrProgressData.value = 0
            val target = if (haveRecord && record != null) record else newRecord(pages)
            request(false) {
                val results = pages.mapIndexed { index, page ->
                    (if (page.isHaveOcr) page else ocrRepository.ocrRecognize(page))
                        .also { ocrProgressData.value = (index + 1) * 100 / pages.size }
                }
                localRepository2.saveRecord(target, true, true, *results.toTypedArray())
            }.data ?: return@launch
            ocrResultData.value = target
        }
    }

    /** Stops the running save or recognition. */
    fun cancel() {
        job?.cancel()
    }
}
