/*
 * Makes a piece of text clickable so that tapping it opens the VIP agreement, using the activity
 * of the hosting Cashier2Fragment.
 */
package app.cashier.ui.base

import android.text.style.ClickableSpan
import android.view.View
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment
import com.obrodex.audiototext.utils.SecurityUtils

class CashierSpan(val fragment: Cashier2Fragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        SecurityUtils.showVipAgreement(fragment.requireBaseActivity())
    }
}
