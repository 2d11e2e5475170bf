/*
 * On the record tap of the simultaneous interpretation screen, sets GlobalStrings.stringThree to
 * "同声传译", records the click and opens the cashier. Later VIP clicks, such as the phrase screen's,
 * put that value into their paths.
 */
package app.ui.listener2

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class SimulTransClickListener2(private val fragment: SimulTransFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // 通用埋点事件点击事件
        GlobalStrings.stringThree = "同声传译"
        EventTracker.trackClick("同声传译", name = "录音")
        val activity = fragment.requireBaseActivity()
        val paths: Collection<String> = listOf("同声传译")
        val args = paths.toTypedArray()
        // Join the path parts with "-" and drop the trailing separator
        val sb = StringBuilder()
        for (arg in args) {
            sb.append(arg)
            sb.append("-")
        }
        // The builder holds "同声传译-", and cutting the last character gives the path "同声传译".
        val path = sb.toString().substring(0, sb.length - 1)
        RouterUtils.toCashier(activity, path)
    }
}
