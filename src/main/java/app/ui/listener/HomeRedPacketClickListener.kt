/*
 * Click handler for a HomeFragment view: it stores a label in a shared analytics string, logs a
 * click event, builds a dash-joined path from one label and opens the cashier screen with it, then
 * reports the view click to the analytics SDK.
 */
package app.ui.listener

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.HomeFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeRedPacketClickListener(
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val homeFragmentInstance = this.homeFragment
        GlobalStrings.stringOne = "\u9996\u9875"
        EventTracker.trackClick(
            title = "\u9996\u9875",
            name = "\u65b0\u4eba\u7ea2\u5305\u6d6e\u7a97"
        )
        // requireBaseActivity is asserted non-null with !!, so a null result throws here before
        // any navigation happens.
        val activity = homeFragmentInstance.requireBaseActivity()!!
        val paths = listOf("\u65b0\u4eba\u7ea2\u5305\u6d6e\u7a97")
        val args = paths.toTypedArray()
        // Join the paths with "-" and drop the trailing separator
        val builder = StringBuilder()
        for (arg in args) {
            builder.append(arg)
            builder.append("-")
        }
        // The list always holds one entry, so builder.length - 1 never goes negative and the path
        // is that entry unchanged.
        val path = builder.toString().substring(0, builder.length - 1)
        RouterUtils.toCashier(activity, path)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
