/*
 * Picks the file to share for a record: one display image is shared as is, while several are
 * zipped into an archive named after the record, reusing that archive if it already exists.
 */
package com.obrodex.audiototext.ui.viewmodel

import common.frame.util.ext.context.executeOnIo
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.utils.FileUtils

internal suspend fun RecordViewModel.shareOriginFileBlock(
    ocrRecordBean: RCOcrRecordBean,
    block: ((path: String) -> Unit)?
) {
    val displayList = ocrRecordBean.ocrResult.mapTo(ArrayList()) { it.displayImage }
    if (displayList.isEmpty()) return
    if (displayList.size == 1) {
        block?.invoke(displayList[0])
        return
    }
    val shareFileName = FileUtils.getShareFileName(".zip", ocrRecordBean.recordName)
    if (FileUtils.isFileExist(shareFileName)) {
        block?.invoke(shareFileName)
        return
    }
    // Pack all images into the shared archive off the main thread
    executeOnIo {
        FileUtils.zipFiles(displayList, shareFileName)
    }
    // Checked again after zipping, so block is never called when no archive was written.
    if (FileUtils.isFileExist(shareFileName)) {
        block?.invoke(shareFileName)
    }
}
