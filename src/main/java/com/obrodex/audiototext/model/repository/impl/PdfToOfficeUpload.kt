/*
 * Uploads one chunk of a PDF-to-Office task; files is used only for its size, passed after index,
 * while body carries the data.
 */
package com.obrodex.audiototext.model.repository.impl

import java.io.File
import okhttp3.RequestBody

suspend fun OcrRepositoryImpl.pdfToOfficeUpload(
    files: ArrayList<File>, tasktag: String, timestamp: String,
    tasktoken: String, index: Int, body: RequestBody
) = ocrFileService.uploadFileChunk(
    tasktag,
    timestamp,
    tasktoken,
    index,
    files.size,
    body = body
)
