package app.util

import common.util.WindowUtils

/** Play positions as text. */
object TimeFormatter {
    /** [millis] as "mm:ss" ("h:mm:ss" from one hour on). */
    @JvmStatic
    fun formatTime(millis: Long): String = WindowUtils.formatTime(millis)

    @JvmStatic
    fun formatTime(millis: Int): String = WindowUtils.formatTime(millis.toLong())
}
