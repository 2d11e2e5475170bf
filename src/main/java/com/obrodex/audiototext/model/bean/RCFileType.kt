package com.obrodex.audiototext.model.bean

/** What a page's source is; [type] is stored. */
enum class RCFileType(val type: Int, val extension: String) {
    IMAGE(0, "jpg"),
    TXT(1, "txt"),
    PDF(2, "pdf"),
    WORD(3, "docx"),
    EXCEL(4, "xlsx"),
    PPT(5, "pptx"),
    AUDIO(6, "mp3"),
    VIDEO(7, "mp4"),
}
