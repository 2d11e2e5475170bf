/*
 * Sends a list of text chunks to the OCR service for repair and returns its untyped response.
 */
package com.obrodex.audiototext.model.repository.impl

import com.obrodex.audiototext.model.bean.RCCorrectionRequestBody

// 文本纠错
suspend fun OcrRepositoryImpl.correctErrors(list: ArrayList<String>): Any {

    val reqBody = RCCorrectionRequestBody(
            chunks = list,
    ).toRequestBody()

    return ocrService.quickTextRepair(reqBody)
}
