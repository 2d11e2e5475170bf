/*
 * Makes a piece of text clickable so that tapping it opens the VIP agreement, using the activity
 * of the hosting CashierHomeFragment.
 */
package app.cashier.ui.base

import android.text.style.ClickableSpan
import android.view.View
import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment
import com.obrodex.audiototext.utils.SecurityUtils

class CashierHomeSpan(val fragment: CashierHomeFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        SecurityUtils.showVipAgreement(fragment.requireBaseActivity())
    }
}
