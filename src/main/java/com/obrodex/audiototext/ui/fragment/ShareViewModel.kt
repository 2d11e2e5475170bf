package com.obrodex.audiototext.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCShareBean
import com.obrodex.audiototext.model.bean.RCShareType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The share page's model (ShareFragment): loads the record with the pages to share and makes the
 * file each share target takes (the record's PDF, its text as a Word file, its pages as one long
 * picture).
 */
class ShareViewModel(
    private val localRepository: LocalRepository,
    private val ocrRepository: OcrRepository,
) : BaseViewModel() {

    private val record = MutableLiveData<RCOcrRecordBean>()
    val recordLiveData: LiveData<RCOcrRecordBean> = record

    private val shareBean = MutableLiveData<RCShareBean>()
    /** A made file with the target it goes to. */
    val shareBeanLiveData: LiveData<RCShareBean> = shareBean

    private var shareJob: Job? = null

    /** Loads the record [id] with its pages [recordIds] (all when empty). */
    fun getRecordById(id: String, recordIds: List<String> = emptyList()) {
        viewModelScope.launch {
            request(false, ToastType.NONE) { localRepository.getRecordById(id, false, recordIds) }
                .data?.let { record.value = it }
        }
    }

    /** Stops a share file still being made. */
    fun resetState() {
        shareJob?.cancel()
        shareJob = null
    }

    /** The record's PDF (made first when it has none), handed to [block]. */
    fun exportRecordFile(bean: RCOcrRecordBean, block: (String) -> Unit) {
        shareJob = viewModelScope.launch {
            request(true) { localRepository.getShareFilePath(bean) }.data?.let(block)
        }
    }

    /** The pages' text as a Word file named after the record. */
    fun toWord(type: RCShareType, bean: RCOcrRecordBean) {
        shareJob = viewModelScope.launch {
            request(true) {
                localRepository.createShareBean(bean.recordName, type, bean.ocrResult.joinToString("\n") { it.textContent }, ".doc")
            }.data?.let { shareBean.value = it }
        }
    }

    /** Makes the record's PDF, then runs [block]. */
    fun image2Pdf(bean: RCOcrRecordBean, block: () -> Unit) {
        viewModelScope.launch {
            request(true) { localRepository.picToPdf(bean) }.data?.let {
                bean.pdfConfig.pdfPath = it
                block()
            }
        }
    }

    /** The pages one under the other as one picture named after the record. */
    fun shareToLongPic(type: RCShareType, bean: RCOcrRecordBean) {
        shareJob = viewModelScope.launch {
            request(true) { localRepository.createShareImage(bean, bean.recordName + ".jpg") }
                .data?.let { shareBean.value = RCShareBean(type, it) }
        }
    }
}
