/*
 * Handles a login-success event by choosing one of three outcomes: close the cashier for a user
 * whose VIP is still valid, resume a purchase that was waiting for login, or refresh the cashier.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.global.PackageRetainForever
import com.obrodex.audiototext.model.bean.RCEvent

@Suppress("KotlinConstantConditions")
class LoginSuccessAction(private val cashier: Cashier2Fragment) : (Any?) -> Unit
{

    override operator fun invoke(o: Any?)
    {
        val event = o as RCEvent.LoginSuccess

        // VIP counts as valid only when user data exists, has at least one vip entry, and the
        // first entry's auth_value exceeds the user's nowtime.
        val vipIsValid = if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
        } else false
        if (vipIsValid)
        {
            cashier.getHostActivity().finish()
        } else
        {
            if (cashier.pendingPayCheck)
            {
                // The flag is cleared before purchasing so a later login event refreshes the
                // cashier instead of buying again.
                cashier.pendingPayCheck = false
                cashier.viewModel().purchase(cashier.currentPackage, cashier.currentPackage != PackageRetainForever)
            } else
            {
                cashier.refreshCashier()
            }
        }
    }

}
