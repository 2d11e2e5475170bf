/*
 * Saves one OCR result through the record repository as a single-image subtask and returns the
 * resulting record.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 * 批量保存图片到PDF——单张图片，子任务
 */
internal suspend fun BaseOcrViewModel.batchSaveImage2PdfItem(itemResult: RCOcrResultBean): RCOcrRecordBean {
    return recordRepository.saveOcrResult(itemResult, false)
}
