/*
 * Makes the same call as downloadHandlerTask: hands the tag to ocrService.fetchUserInfo and
 * returns its result.
 */
package com.obrodex.audiototext.model.repository.impl

import app.album.net.request.util.fetchUserInfo

// 取回图片识别结果
suspend fun OcrRepositoryImpl.downloadLongQuickocrTask(tasktag: String): Any {
    return ocrService.fetchUserInfo(tasktag = tasktag)
}
