package com.obrodex.audiototext.model.repository.impl

import okhttp3.RequestBody
import java.io.File

/**
 * 上传单个分块。
 */
private suspend fun OcrRepositoryImpl.uploadFileChunk(
    files: List<File>,
    taskTag: String,
    timestamp: String,
    taskToken: String,
    index: Int,
    body: RequestBody
) = ocrFileService.uploadFile(
    taskTag,
    timestamp,
    taskToken,
    index,
    files.size,
    body = body
)
