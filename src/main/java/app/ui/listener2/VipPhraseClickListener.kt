/*
 * Logs a click, builds a source label and opens the cashier page with it through RouterUtils.
 */
package app.ui.listener2

import android.view.View
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import com.obrodex.audiototext.router.RouterUtils

class VipPhraseClickListener(val fragment: PhraseTransNewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClick(name = "vip标识", title = "出国常用语")
        // The !! throws if requireBaseActivity returns null.
        val activity = this.fragment.requireBaseActivity()!!
        val paths = listOf("出国常用语" + GlobalStrings.stringThree + "-vip标识")
        // Join the path parts with "-" and drop the trailing separator
        val builder = StringBuilder()
        for (path in paths) {
            builder.append(path).append("-")
        }
        // Dropping the last character removes the final "-", so a single path comes out unchanged.
        val source = builder.toString().substring(0, builder.length - 1)
        RouterUtils.toCashier(activity, source)
    }
}
