package com.obrodex.audiototext.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import com.garsalix.frame.base.BaseViewModel
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCToPDFFileType
import com.obrodex.audiototext.model.bean.RCTranLang
import com.obrodex.audiototext.model.local.LocalHelper

/**
 * The PDF preview's work: the shown record (with its pages) to [updateBeanLiveData], a conversion of
 * the PDF to Word / Excel / PPT (a server task) saved as a new record to [beanLiveData], and the
 * record's pictures made into its PDF again.
 */
open class PDFViewModel(val localRepository: LocalRepository, val ocrRepository: OcrRepository) : BaseViewModel() {
    /** The record of a finished conversion. */
    val beanLiveData = MutableLiveData<RCOcrRecordBean>()

    /** The shown record as the database has it now. */
    val updateBeanLiveData = MutableLiveData<RCOcrRecordBean>()

    /** Loads the record [id] with its pages ([listIds]: only those pages; empty: all). */
    fun getRecordByIdWithDefaults(id: String, isLite: Boolean = false, listIds: List<String> = emptyList()) {
        launch {
            updateBeanLiveData.value = request { localRepository.getRecordById(id, isLite, listIds) }.data ?: return@launch
        }
    }

    /** Converts the PDF at [path] to [type] as a server task; the result becomes a new record. */
    fun convertFile(path: String, type: RCToPDFFileType, images: List<String>) {
        val ocrType = when (type) {
            RCToPDFFileType.WORD -> RCOcrType.Pdf2Word
            RCToPDFFileType.EXCEL -> RCOcrType.Pdf2Excel
            RCToPDFFileType.PPT -> RCOcrType.Pdf2PPT
        }
        launch(true) {
            beanLiveData.value = request {
                val key = LocalHelper.createRecordName(ocrType.des)
                val results = ocrRepository.transformDocument(path, null, ocrType, key, RCTranLang("", 0), RCTranLang("", 0), null, null) {}
                val record = RCOcrRecordBean(key, ocrType, childSize = results.size)
                localRepository.saveRecord(record, false, true, *results.toTypedArray())
                record
            }.data ?: return@launch
        }
    }

    /** Makes the record's pictures into its PDF again; [done] gets the PDF's path. */
    fun picToPdf(bean: RCOcrRecordBean, done: (String) -> Unit) {
        launch {
            request { localRepository.picToPdf(bean) }.data?.let(done)
        }
    }
}
