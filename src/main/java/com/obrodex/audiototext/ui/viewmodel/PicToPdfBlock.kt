/*
 * Keeps the record's OCR results whose image file exists; with none, runs the empty-case block on
 * the main dispatcher, otherwise hands the record to the view model's PDF conversion.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun picToPdfBlock(
    record: RCOcrRecordBean,
    model: RecordViewModel,
    callback: (String) -> Unit
) {
    val imagePathList: List<RCOcrResultBean> =
        record.ocrResult.filter { FileUtils.isFileExist(File(it.displayImage)) }
    // The filtered list only decides this branch; conversion still receives the whole record.
    if (imagePathList.isEmpty()) {
        withContext(
            Dispatchers.Main,
            picToPdfEmpty(model)
        )
        return
    }
    model.image2PdfWithDefaults(
        record, null,
        PicToPdfSuccess(model, callback)
    )
}
