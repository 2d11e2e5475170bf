package com.obrodex.audiototext.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a number field hold only whole numbers up to [max] (and not starting with 0 when [min] is at
 * least 1). The lower bound is not enforced while typing, since "1" must be typable on the way to
 * "150"; the screen checks it when the value is used.
 */
class MinMaxInputFilter(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        if (min >= 1 && result.startsWith("0")) return ""
        val value = result.toIntOrNull() ?: return ""
        return if (value <= max) null else ""
    }
}
