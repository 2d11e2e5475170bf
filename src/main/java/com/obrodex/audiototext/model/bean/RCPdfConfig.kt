package com.obrodex.audiototext.model.bean

/**
 * How a record is turned into a PDF, and where the last one was written ([pdfPath]). A non-empty
 * [password] encrypts it; [compressLevel] 1 and 2 write the pages at JPEG quality 80 and 50.
 */
data class RCPdfConfig(
    var pdfPath: String = "",
    var size: RCPdfSize = RCPdfSize.A4,
    var direction: RCPdfDirection = RCPdfDirection.Auto,
    var mask: RCMask? = null,
    var haveAdMask: Boolean = false,
    var compressSize: RCCompressSize = RCCompressSize(),
    var password: String = "",
    var compressLevel: Int = 0,
)
