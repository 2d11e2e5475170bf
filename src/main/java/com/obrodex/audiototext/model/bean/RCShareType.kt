package com.obrodex.audiototext.model.bean

/** Where or as what a result is shared. */
enum class RCShareType {
    SYSTEM,
    WECHAT,
    QQ,
    TXT,
    WORD,
    PDF,
    PDFPREVIEW,
    LONGPIC,
    PIC,
}
