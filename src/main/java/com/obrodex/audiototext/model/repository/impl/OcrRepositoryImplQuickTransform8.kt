/*
 * Uploads one body for a task through the repository's file service with its index and files.size;
 * for four files, each call sends 4.
 */
package com.obrodex.audiototext.model.repository.impl

import com.obrodex.audiototext.utils.CommonUtils
import okhttp3.RequestBody
import java.io.File

suspend fun uploadTaskChunk(
    repo: OcrRepositoryImpl,
    files: List<File>,
    taskTag: String,
    timestamp: String,
    taskToken: String,
    index: Int,
    body: RequestBody
) = CommonUtils.uploadFileDefaults(
    repo.ocrFileService, taskTag, timestamp, taskToken,
    index, files.size, body = body
)
