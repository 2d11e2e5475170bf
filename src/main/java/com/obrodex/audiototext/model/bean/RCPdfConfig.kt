package com.obrodex.audiototext.model.bean

/** How a record is turned into a PDF, and where the last one was written ([pdfPath]). */
data class RCPdfConfig(
    var pdfPath: String = "",
    var size: RCPdfSize = RCPdfSize.A4,
    var direction: RCPdfDirection = RCPdfDirection.Auto,
    var mask: RCMask? = null,
    var haveAdMask: Boolean = false,
    var compressSize: RCCompressSize = RCCompressSize(),
)
