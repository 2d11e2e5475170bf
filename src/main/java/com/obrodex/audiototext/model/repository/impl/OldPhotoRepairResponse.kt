/*
 * Uploads an OCR result's cropped image for color repair under the given image name, reading the
 * file from the result's cropFile path.
 */
package com.obrodex.audiototext.model.repository.impl

import com.obrodex.audiototext.model.bean.RCOcrResultBean
import java.io.File
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun OcrRepositoryImpl.oldPhotoRepairResponse(
    imageName: String,
    ocrResultBean: RCOcrResultBean
) = run {
    val file = File(ocrResultBean.cropFile)
    // A null media type leaves the request body without a Content-Type.
    val create: RequestBody = file.asRequestBody(null)
    fileApi.uploadColorRepairAsync(
        imageName,
        create
    )
}
