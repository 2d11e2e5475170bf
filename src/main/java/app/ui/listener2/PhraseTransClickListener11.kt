/*
 * Handles a tap on the phrase screen's VIP badge. It stores a fixed label in GlobalStrings, logs a
 * click event, and opens the cashier with a path built from that label.
 */
package app.ui.listener2

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.PhraseTransFragment

class PhraseTransClickListener11(private val fragment: PhraseTransFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        GlobalStrings.stringThree = "出国常用语"
        EventTracker.trackClick("出国常用语", name = "出国常用语", aName = "vip标识")
        // The `!!` throws if the fragment has no activity.
        val context = fragment.mActivity!!
        val messagede = listOf("${GlobalStrings.stringThree}-vip标识")
        val args = messagede.toTypedArray()
        val sb = StringBuilder()
        for (arg in args) {
            sb.append(arg)
            sb.append("-")
        }
        // Drop the trailing separator
        val path = sb.toString().substring(0, sb.length - 1)
        RouterUtils.toCashier(context, path)
    }
}
