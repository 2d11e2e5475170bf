package com.obrodex.audiototext.model.bean

/**
 * Where or as what a result is shared. The share pages dispatch on the ordinal (0 WeChat, 1 QQ,
 * 2 the system sheet, 7 the picture, 8 the long picture), so the order is theirs.
 */
enum class RCShareType {
    WECHAT,
    QQ,
    SYSTEM,
    TXT,
    WORD,
    PDF,
    PDFPREVIEW,
    PIC,
    LONGPIC,
}
