/*
 * Converts a record's OCR results into a PDF, stores the returned path in the record's pdfConfig,
 * saves the record, and passes it to the optional callback.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.local.LocalPicToPDF

class Image2PdfBlock (
    private val record: RCOcrRecordBean,
    private val ocrResultList: List<RCOcrResultBean>?,
    private val viewModel: RecordViewModel,
    private val block: ((RCOcrRecordBean) -> Unit)?
){
    suspend operator fun invoke(){
        val pdfConfig = record.pdfConfig
        // The passed list wins, and record.ocrResult is used only when ocrResultList is null.
        pdfConfig.pdfPath = LocalPicToPDF.instance.images2Pdf(
            ocrResultList ?: record.ocrResult,
            pdfConfig,
            record.recordName
        )
        viewModel.localRepository.saveRecordDefaults(record)
        // This runs only after the save call returns, so the callback gets the record with its new
        // path.
        block?.invoke(record)
    }
}
