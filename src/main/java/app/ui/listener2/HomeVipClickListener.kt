package app.ui.listener2

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment

class HomeVipClickListener(val fragment: TextTranslateFragment) : View.OnClickListener {
    /**
     * Sets the shared source label before tracking and opening the cashier with the "vip标识"
     * entrance.
     */
    override fun onClick(view: View) {
        GlobalStrings.stringThree = "首页"
        EventTracker.trackClick("首页", name = "vip标识")
        RouterUtils.toCashier(fragment.requireBaseActivity()!!, "vip标识")
    }
}
