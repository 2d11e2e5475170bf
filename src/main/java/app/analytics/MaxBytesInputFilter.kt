/*
 * Caps the byte size of a text field's content. filter weighs the inserted chars, plus the chars
 * of dest outside the replaced range, at 1, 2 or 3 bytes each by char code. It then keeps, drops
 * or cuts the insertion so the sum stays within maxBytes.
 */
package app.analytics

import android.text.InputFilter
import android.text.Spanned

/**
 * 最大字节数输入过滤器
 */
class MaxBytesInputFilter constructor(private val maxBytes: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        // 字符总字节长度
        var total = 0
        for (index in start until end) {
            val char = source[index]
            total += if (char.code < 0x80) {
                1
            } else if (char.code < 0x0800) {
                2
            } else {
                3
            }
        }

        // 已经存在的字符字节
        var destCount = 0
        for (index in dest.indices) {
            // Chars in dstart until dend are about to be replaced, so they don't count toward the
            // space already used.
            if (index < dstart || index >= dend) {
                val char = dest[index]
                destCount += if (char.code < 0x80) {
                    1
                } else if (char.code < 0x0800) {
                    2
                } else {
                    3
                }
            }
        }

        //超过最大字节后（上限为 maxBytes 字节）
        val keep = maxBytes - destCount
        return when {
            // No room left, so the whole insertion is discarded; null on the next branch accepts
            // source unchanged.
            keep <= 0 -> ""
            keep >= total -> null // 保持原样  
            else -> {
                // 过滤掉超出的字符  
                var destCount = 0
                for (index in start until end) {
                    val char = source[index]
                    destCount += if (char.code < 0x80) {
                        1
                    } else if (char.code < 0x0800) {
                        2
                    } else {
                        3
                    }
                    if (destCount > keep) {
                        return source.subSequence(start, index)
                    }
                }
                null
            }
        }
    }
}
