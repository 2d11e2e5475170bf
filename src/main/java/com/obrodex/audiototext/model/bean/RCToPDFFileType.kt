package com.obrodex.audiototext.model.bean

/** Office files converted to PDF. */
enum class RCToPDFFileType(val extension: String) {
    WORD("docx"),
    EXCEL("xlsx"),
    PPT("pptx"),
}
