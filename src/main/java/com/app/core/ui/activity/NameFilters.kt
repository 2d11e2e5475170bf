package com.app.core.ui.activity

import android.text.InputFilter
import android.text.Spanned

/** Input filter that keeps only the characters [keep] accepts (used on the nickname box). */
abstract class CharFilter : InputFilter {
    abstract fun keep(c: Char): Boolean

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) if (keep(source[i])) kept.append(source[i])
        // null = accept the input as it is
        return if (kept.length == end - start) null else kept
    }
}

/** Drops spaces, tabs and line breaks. */
object WhitespaceFilter : CharFilter() {
    override fun keep(c: Char) = !c.isWhitespace()
}

/** Drops symbols, punctuation and emoji: a nickname is letters (any script), digits, '_' and '-'. */
object ForbiddenCharFilter : CharFilter() {
    override fun keep(c: Char) = c.isLetterOrDigit() || c == '_' || c == '-' || c.isWhitespace()
}
