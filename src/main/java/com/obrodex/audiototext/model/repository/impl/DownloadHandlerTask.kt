/*
 * Passes a task tag to ocrService.fetchUserInfo and returns whatever that call yields, untyped.
 */
package com.obrodex.audiototext.model.repository.impl

import app.album.net.request.util.fetchUserInfo

// 取回图片识别结果
suspend fun OcrRepositoryImpl.downloadHandlerTask(taskTag: String): Any {
    return ocrService.fetchUserInfo(
            tasktag = taskTag,
    )
}
