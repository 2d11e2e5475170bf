/*
 * Click handler for SimulHomeActivity2: it sets TrackSource.page, logs a click event, opens the
 * cashier with a path built by joining one label with dashes, and then reports the click to the
 * analytics SDK.
 */
package app.ui.listener

import android.view.View
import app.analytics.EventTracker
import app.analytics.TrackSource
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.SimulHomeActivity2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SimulTranslateClickListener(
    private val activity: SimulHomeActivity2
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity2 = this.activity
        TrackSource.page = "\u540c\u58f0\u4f20\u8bd1"
        EventTracker.trackClick(
            title = "\u540c\u58f0\u4f20\u8bd1",
            name = "\u5f55\u97f3"
        )
        val paths = listOf("\u540c\u58f0\u4f20\u8bd1")
        val args = paths.toTypedArray()
        // Join the paths with "-" and drop the trailing separator
        val builder = StringBuilder()
        for (arg in args) {
            builder.append(arg)
            builder.append("-")
        }
        // With one entry, the trailing dash is the only separator, so removing the last character
        // leaves just the label.
        val path = builder.toString().substring(0, builder.length - 1)
        RouterUtils.toCashier(activity2, path)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
