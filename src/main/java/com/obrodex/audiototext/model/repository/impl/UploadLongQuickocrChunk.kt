/*
 * Uploads one chunk of a long OCR task through ocrFileService, labelled with the task tag,
 * timestamp, token and chunk index.
 */
package com.obrodex.audiototext.model.repository.impl

import app.album.net.request.util.uploadFileDefaults
import okhttp3.RequestBody
import java.io.File

// 上传文件
suspend fun OcrRepositoryImpl.uploadLongQuickocrChunk(
        files: ArrayList<File>,
        tasktag: String,
        timestamp: String,
        tasktoken: String,
        index: Int,
        body: RequestBody,
): Any {
    // Only the list's size is used, as the total; three files give total 3 whatever the index is.
    return ocrFileService.uploadFileDefaults(
            tasktag = tasktag,
            timeStamp = timestamp,
            tasktoken = tasktoken,
            index = index,
            total = files.size,
            body = body,
    )
}
