/*
 * Single-image subtask of the batch image save: stores one OCR result through the repository and
 * returns its record.
 */
package com.obrodex.audiototext.ui.viewmodel

import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 * 批量保存图片——单张图片，子任务
 */
internal suspend fun BaseOcrViewModel.batchSaveImageItem(itemResult: RCOcrResultBean): RCOcrRecordBean {
    return recordRepository.saveOcrResult(itemResult, false)
}
