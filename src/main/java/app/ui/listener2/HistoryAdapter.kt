/*
 * Handles a click on the home banner. It sets the shared source label and sends a click event. It
 * then joins the path labels with hyphens into a source string and opens the cashier screen with
 * it.
 */
package app.ui.listener2

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.NewHomeFragment

class HistoryAdapter(
    val fragment: NewHomeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalStrings.stringOne = "首页"
        EventTracker.trackClick(
            title = "首页",
            name = "立减200元banner"
        )
        val activity = fragment.requireBaseActivity()
        val paths = listOf("首页banner")
        val builder = StringBuilder()
        for (path in paths) {
            builder.append(path).append("-")
        }
        // Drop the trailing separator
        val source = builder.toString().substring(0, builder.length - 1)
        RouterUtils.toCashier(activity, source)
    }
}
