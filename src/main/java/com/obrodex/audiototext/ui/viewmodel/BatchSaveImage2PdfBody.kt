/*
 * Saves a batch of OCR results as one record with a generated PDF, and reports progress through
 * completeProgress. The items are saved at the same time within each group. The first item's type
 * and language then build the record, which is saved with its images, rendered to a PDF, and saved
 * again with the PDF path before block receives it.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.LocalPicToPDF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun BaseOcrViewModel.batchSaveImage2PdfBody(
    ocrResultList: List<RCOcrResultBean>,
    block: (RCOcrRecordBean) -> Unit,
    scope: CoroutineScope
) {
    completeProgress.value = 10
    val total = ocrResultList.size
    var done = 0
    // Saves the images in groups of five, keeping the progress between 10 and 99 until the record is written.
    ocrResultList.chunked(5).forEach { chunk ->
        val tasks = chunk.map { ocrResultBean ->
            scope.async { batchSaveItem(ocrResultBean) }
        }
        // Tasks are awaited in order. With 12 items, the third one done gives 3*100/12 = 25, and
        // the last gives 100, which is held at 99.
        tasks.forEach { task ->
            task.await()
            done++
            completeProgress.value = (done * 100f / total).toInt().coerceIn(10, 99)
        }
    }
    // The list must hold at least one item, because the first result supplies the record's type
    // and language.
    val (type, langType) = ocrResultList[0]
    val rcOcrRecordBean = RCOcrRecordBean(
        LocalHelper.buildRecordName(type.des),
        type,
        langType,
    )
    recordRepository.saveRecordWithImages(rcOcrRecordBean, true, true, *ocrResultList.toTypedArray())
    val config = rcOcrRecordBean.pdfConfig
    val pdfPath = LocalPicToPDF.toPdf(ocrResultList, config, rcOcrRecordBean.recordName)
    config.pdfPath = pdfPath
    rcOcrRecordBean.pdfConfig = config
    recordRepository.saveRecord(rcOcrRecordBean)
    completeProgress.value = 100

    block(rcOcrRecordBean)
}
