/*
 * Downloads the merged Word result by passing the task's tag to the OCR service.
 */
package com.obrodex.audiototext.model.repository.impl

import com.obrodex.audiototext.model.bean.RCAddTransTaskResponse

suspend fun OcrRepositoryImpl.mergeWordDownLoad(response: RCAddTransTaskResponse) =
    ocrService.download(response.tasktag)
