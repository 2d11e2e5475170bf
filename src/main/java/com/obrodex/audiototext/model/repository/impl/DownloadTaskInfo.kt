package com.obrodex.audiototext.model.repository.impl

/**
 * 按任务标识下载任务结果。
 */
private suspend fun OcrRepositoryImpl.fetchTaskInfo(taskTag: String) =
    ocrService.downloadResult(taskTag)
