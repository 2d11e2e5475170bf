/*
 * Handles a tap on the VIP label by storing the entry source in a shared global, logging a click
 * and opening the cashier page.
 */
package app.ui.listener

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.activity.TextTranslateActivity

class VipLabelClickListener(val activity: TextTranslateActivity):View.OnClickListener {
    override fun onClick(v: View) {

        GlobalStrings.stringThree = "首页"
        EventTracker.trackClick(title = "首页",
            name = "vip标识")
        RouterUtils.toCashier(
            activity,
            listOf("文本翻译", "vip标识").joinToString("-")
        )
    }
}
