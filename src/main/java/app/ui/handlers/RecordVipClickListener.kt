/*
 * Handles a click on the VIP reminder: it logs the click with the current pager page's label as
 * the title, then opens the cashier with a path built from GlobalStrings.stringOne.
 */
package app.ui.handlers

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.home.HomeRecordFragment

class RecordVipClickListener(
    private val fragment: HomeRecordFragment
) : View.OnClickListener {
    override  fun onClick(v: View) {
        val pageName=if(fragment.binding.viewPager.currentItem==0)"历史记录" else "收藏夹"
        EventTracker.trackClick(name = "vip到期提醒",title=pageName)
        val activity = fragment.requireBaseActivity()!!
        // Join the path segments with "-"
        val paths = listOf("${GlobalStrings.stringOne}-vip到期提醒")
        // The loop appends each segment plus "-", and substring drops the last dash. With the
        // single segment here the path equals that segment; segments a and b would give "a-b".
        val args = paths.toTypedArray()
        val builder = StringBuilder()
        for (arg in args) {
            builder.append(arg).append("-")
        }
        val path = builder.toString().substring(0, builder.length - 1)
        RouterUtils.toCashier(activity, path)
    }
}
