package common.app.core.util.text

import android.icu.text.Transliterator

/** Initials used to sort and group names: Chinese characters by their pinyin. */
object SpellUtils {
    private val toLatin: Transliterator? by lazy {
        try {
            Transliterator.getInstance("Han-Latin; Latin-ASCII")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The upper-case initial of [text]'s first character: a Latin letter as it is, a Chinese
     * character by its pinyin ("文档" → "W"); "#" for anything else or an empty text.
     */
    @JvmStatic
    fun getFirstSpell(text: String?): String {
        val first = text?.trim()?.firstOrNull() ?: return "#"
        val latin = if (first.code < 0x80) first.toString() else toLatin?.transliterate(first.toString()) ?: ""
        val c = latin.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (c in 'A'..'Z') c.toString() else "#"
    }
}
