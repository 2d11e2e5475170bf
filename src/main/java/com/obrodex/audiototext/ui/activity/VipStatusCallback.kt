package com.obrodex.audiototext.ui.activity

import app.account.user.session.UserSession
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog

class VipStatusCallback(private val homeFragment: HomeFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Any result that is not a Boolean makes this cast throw; a false result does nothing.
        val vipUser = result as Boolean
        if (vipUser) {
            if (UserSession.instance.isSpecialAccountVip) {
                RouterUtils.toLogin(homeFragment.requireBaseActivity())
            }
            // NoPaymentDialog is used as a single shared object here. It is closed only if its
            // dialog exists and is currently visible.
            val vipDialog = NoPaymentDialog
            val dialog = vipDialog.dialog
            if (dialog != null && dialog.isShowing) {
                vipDialog.closeDialog()
            }
        }
    }
}
