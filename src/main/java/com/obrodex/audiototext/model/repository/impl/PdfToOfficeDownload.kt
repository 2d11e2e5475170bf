/*
 * Downloads a PDF-to-Office conversion result by its task tag.
 */
package com.obrodex.audiototext.model.repository.impl

suspend fun OcrRepositoryImpl.pdfToOfficeDownload(tasktag: String) =
    ocrService.download(tasktag)
