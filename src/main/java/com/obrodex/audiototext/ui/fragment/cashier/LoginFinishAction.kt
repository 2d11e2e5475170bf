/*
 * Callback for a Boolean result: on true it closes the host activity, first routing to login when
 * the session is a special VIP account; false does nothing.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import app.account.user.session.UserSession
import com.obrodex.audiototext.router.RouterUtils

class LoginFinishAction(private val cashier: Cashier2Fragment): (Any?) -> Unit {

    override operator fun invoke(o: Any?) {
        if (o as Boolean) {
            if (UserSession.getIsSpecialAccountVip) {
                RouterUtils.toLogin(cashier.getHostActivity())
            }
            cashier.getHostActivity().finish()
        }
    }

}
