/*
 * Sends a tap on the home page VIP badge to the cashier. It first stores the fragment's page title
 * in GlobalStrings.stringThree and tracks the click under it. The cashier source is the title
 * joined to "vip标识" by "-".
 */
package app.ui.listener

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.HomeFragment

/**
 * 首页 vip 标识点击监听，跳转收银台
 */
class HomeFragmentClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalStrings.stringThree = fragment.pageTitle
        EventTracker.trackClick(fragment.pageTitle, name = "vip标识")
        RouterUtils.toCashier(fragment.requireBaseActivity()!!, listOf(GlobalStrings.stringThree, "vip标识").joinToString("-"));
    }
}
