package com.belriza.assistant.data

import app.translation.model.ItemData

/**
 * Languages of the offline (on-device) translator, keyed by the translator's language code.
 * English and Traditional Chinese (zh-HK) ship with the app; the others are models to download.
 */
object OfflineConstant {

    /** code -> language, in display order */
    @JvmStatic
    val languageMap: Map<String, ItemData> = linkedMapOf(
        item("zh", "中文", "中", "zh-CHS"),
        item("zh-HK", "繁体中文", "繁", "zh-CHT"),
        item("en", "英语", "英", "en"),
        item("ja", "日语", "日", "ja"),
        item("ko", "韩语", "韩", "ko"),
        item("fr", "法语", "法", "fr"),
        item("de", "德语", "德", "de"),
        item("es", "西班牙语", "西", "es"),
        item("ru", "俄语", "俄", "ru"),
        item("it", "意大利语", "意", "it"),
        item("pt", "葡萄牙语", "葡", "pt"),
        item("th", "泰语", "泰", "th"),
        item("ar", "阿拉伯语", "阿", "ar"),
        item("tr", "土耳其语", "土", "tr"),
        item("vi", "越南语", "越", "vi"),
    )

    /** the codes the offline translator supports */
    @JvmStatic
    val supportedLanguages: Lazy<Set<String>> = lazy { languageMap.keys }

    private fun item(code: String, name: String, shortName: String, mapping: String) =
        code to ItemData(code, name, shortName, mapping)

    @JvmStatic
    fun getLanguageModels(): Map<String, ItemData> = languageMap

    /** The language with this translator code; a code that is not offered throws. */
    @JvmStatic
    fun getOfflineLanguage(code: String): ItemData =
        languageMap[code] ?: throw IllegalArgumentException("no offline language $code")

    /** The language whose model has this code (ItemData.code), or null. */
    @JvmStatic
    fun getModelByCode(code: String): ItemData? = languageMap.values.firstOrNull { it.code == code }
}
