package app.common.frame.util

import android.app.Activity
import androidx.core.view.WindowCompat

object StatusBarUtils {
    /** Dark status-bar text and icons (for a light page) when [dark], light ones (over the camera) otherwise. */
    @JvmStatic
    fun setDarkText(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
