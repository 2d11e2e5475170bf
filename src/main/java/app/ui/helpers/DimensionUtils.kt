package app.ui.helpers

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.core.view.WindowCompat

/**
 * Screen sizes and unit conversions from the device's display metrics, and the status bar look
 * of an activity. [screenWidth] may be set by a page that measures it itself.
 */
object DimensionUtils {
    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmField
    var screenWidth: Int = metrics.widthPixels

    @JvmField
    var screenHeight: Int = metrics.heightPixels

    /** Height of the system status bar in pixels, 0 when the system names none. */
    @JvmField
    val statusBarHeight: Int = Resources.getSystem().let {
        val id = it.getIdentifier("status_bar_height", "dimen", "android")
        if (id > 0) it.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    /** sp to pixels. */
    @JvmStatic
    fun toPixels(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)

    /** A dimension already in pixels (Resources.getDimension), rounded to whole pixels. */
    @JvmStatic
    fun scaleDimension(px: Float): Int = (px + 0.5f).toInt()

    /** Lays the activity's content out under a transparent status bar. */
    @JvmStatic
    fun applyEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** light = dark status bar icons, for a light background. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val window = activity.window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) = setLightStatusBar(activity, light)
}
