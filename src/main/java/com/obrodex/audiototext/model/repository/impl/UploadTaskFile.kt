/*
 * Uploads one part of a task file with the same call and arguments as uploadLongQuickocrChunk.
 */
package com.obrodex.audiototext.model.repository.impl

import app.album.net.request.util.uploadFileDefaults
import okhttp3.RequestBody
import java.io.File

// 上传文件
suspend fun OcrRepositoryImpl.uploadTaskFile(
        files: ArrayList<File>,
        taskTag: String,
        timestamp: String,
        taskToken: String,
        index: Int,
        body: RequestBody,
): Any {
    // Only the list's size is used, as the total; the body is sent as the part at index.
    return ocrFileService.uploadFileDefaults(
            tasktag = taskTag,
            timeStamp = timestamp,
            tasktoken = taskToken,
            index = index,
            total = files.size,
            body = body,
    )
}
