/*
 * On click, stores "首页" in GlobalStrings.stringThree, logs the click and opens the cashier screen.
 */
package app.ui.listener2

import android.view.View
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.NewHomeFragment
import app.analytics.EventTracker
import app.analytics.GlobalStrings

class VipIconClickListener(val fragment: NewHomeFragment) : View.OnClickListener {

    override fun onClick(viewClick: View) {
        GlobalStrings.stringThree = "首页"
        EventTracker.trackClick("首页", name = "vip标识")
        // Joining a one-element list gives just "vip标识" as the label.
        RouterUtils.toCashier(fragment.requireBaseActivity(), listOf("vip标识").joinToString("-"))
    }
}
