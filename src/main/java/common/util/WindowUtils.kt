package common.util

import android.app.Activity
import android.view.Window
import java.util.Locale

object WindowUtils {
    @JvmStatic
    fun getWindow(activity: Activity): Window = activity.window

    @JvmStatic
    fun activityWindow(activity: Activity): Window = activity.window

    /** A play position in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val total = (millis / 1000).coerceAtLeast(0)
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) else String.format(Locale.ROOT, "%02d:%02d", m, s)
    }
}
