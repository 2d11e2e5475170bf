/*
 * When the VIP badge on the phrases screen is tapped, records the click and opens the cashier. The
 * path ends with whatever GlobalStrings.stringThree another click stored.
 */
package app.ui.listener2

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.PhraseTransSubFragment

/*
 * 出国常用语VIP
 */
class PhraseTransClickListener6(private val fragment: PhraseTransSubFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventTracker.trackClick("出国常用语", name = "vip标识")
        val activity = fragment.requireBaseActivity()!!
        // For example, if stringThree holds "首页", the path is "出国常用语-首页-vip标识". Joining one part
        // and then cutting the trailing "-" gives the same string back.
        val paths: Collection<String> = listOf("出国常用语-${GlobalStrings.stringThree}-vip标识")
        val args = paths.toTypedArray()
        // Join the path parts with "-" and drop the trailing separator
        val sb = StringBuilder()
        for (arg in args) {
            sb.append(arg)
            sb.append("-")
        }
        val path = sb.toString().substring(0, sb.length - 1)
        RouterUtils.toCashier(activity, path)
    }
}
