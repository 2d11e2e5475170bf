/*
 * On a home banner tap, sets the shared GlobalStrings.stringThree to "首页", records the click, and
 * opens the cashier screen through RouterUtils. The path comes from joining the single part
 * "首页banner".
 */
package app.ui.listener2

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class HomeBannerClickListener(private val fragment: TextTranslateFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        GlobalStrings.stringThree = "首页"// 通用埋点事件点击事件
        EventTracker.trackClick("首页", name = "首页banner")
        // The !! throws a NullPointerException if requireBaseActivity gives null.
        val activity = fragment.requireBaseActivity()!!
        val paths: Collection<String> = listOf("首页banner")
        val args = paths.toTypedArray()
        // Join the path parts with "-" and drop the trailing separator
        val sb = StringBuilder()
        for (arg in args) {
            sb.append(arg)
            sb.append("-")
        }
        // With the one part, the builder holds "首页banner-", and cutting the last character leaves
        // "首页banner".
        val path = sb.toString().substring(0, sb.length - 1)
        RouterUtils.toCashier(activity, path)
    }
}
