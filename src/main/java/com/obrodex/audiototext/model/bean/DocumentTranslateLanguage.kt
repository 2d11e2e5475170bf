package com.obrodex.audiototext.model.bean

/** Languages of document translation; [value] is the stored code. */
enum class DocumentTranslateLanguage(val value: String, val des: String) {
    ZH("zh", "中文"),
    EN("en", "英语"),
    JA("ja", "日语"),
    KO("ko", "韩语"),
    FR("fr", "法语"),
    DE("de", "德语"),
    ES("es", "西班牙语"),
    RU("ru", "俄语"),
    PT("pt", "葡萄牙语"),
    IT("it", "意大利语"),
}
