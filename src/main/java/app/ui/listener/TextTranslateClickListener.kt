package app.ui.listener

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.TextTranslateActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Opens the cashier page from the text translation screen's VIP banner, after setting the source
 * page and recording the click.
 */
class TextTranslateClickListener(
    private val activity: TextTranslateActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity2 = this.activity
        GlobalStrings.stringThree = "\u9996\u9875"
        EventTracker.trackClick(
            title = "\u9996\u9875",
            name = "vip\u6807\u8bc6"
        )
        val paths = listOf("\u6587\u672c\u7ffb\u8bd1", "banner")
        val args = paths.toTypedArray()
        // Join the paths with "-" and drop the trailing separator
        val builder = StringBuilder()
        for (arg in args) {
            builder.append(arg)
            builder.append("-")
        }
        // Two paths ["a", "banner"] build "a-banner-", which is trimmed to "a-banner".
        val path = builder.toString().substring(0, builder.length - 1)
        RouterUtils.toCashier(activity2, path)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
