package app.translation.filter

import java.util.Locale

/**
 * 离线翻译敏感词过滤器。
 * 内置敏感词：xi jinping (及其各种变体)
 */
object SensitiveWordFilter {

    // 敏感词库：包含简繁体写法及常见英文组合
    private val sensitiveWords = listOf(
        "习近平",
        "習近平",
        "xijinping",
        "jinping",
        "xjp is",
        "xjp's",
        "xi is",
        "xi's",
        "china president xi",
        "xijinping's",
        "jinping's",
        "xi jin ping",
        "xi jinping"
    )

    /** Extra words the host sets through the translation SDK (TransInit.setSensitiveWords). */
    @JvmField
    val words: MutableList<String> = ArrayList()

    /**
     * 检查文本是否包含敏感词。
     * @param text 待检测的原始文本
     * @return 如果包含敏感词返回 true (应拦截)，否则返回 false (应放行)
     */
    fun containsSensitiveWord(text: String?): Boolean {
        // Null text is never blocked.
        if (text == null) return false

        // 统一转换为大写进行不区分大小写的比对
        for (word in sensitiveWords + words) {
            // Substring match after uppercasing both sides; a built-in entry that starts with a
            // Latin letter only counts where it does not directly follow another Latin letter.
            if (word.isNotEmpty() && matches(text.uppercase(Locale.getDefault()), word.uppercase(Locale.getDefault()), word in sensitiveWords)) {
                return true
            }
        }

        return false
    }

    private fun matches(upper: String, entry: String, wordStart: Boolean): Boolean {
        var i = upper.indexOf(entry)
        while (i >= 0) {
            if (!wordStart || i == 0 || entry[0] !in 'A'..'Z' || upper[i - 1] !in 'A'..'Z') return true
            i = upper.indexOf(entry, i + 1)
        }
        return false
    }
}
