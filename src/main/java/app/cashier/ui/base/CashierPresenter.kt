/*
 * Handles the confirm result of an action. It copies the logged-in user into UserSession, rebuilds
 * the dynamic shortcuts, picks the fragment's link text from the purchased package and VIP state,
 * and may show an upgrade dialog once. onSkip does nothing.
 */
package app.cashier.ui.base

import app.login.LoginEntry
import app.login.callback3.ActionCallback
import common.frame.util.ext.context.getContext
import app.ui.binding5.MainLayoutBinding2
import app.analytics.EventTracker
import app.analytics.createDynamicShortcuts
import app.account.user.session.UserSession
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.BPackageForever
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.ui.dialog.RetainUpDialog
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

class CashierPresenter(val fragment: Cashier2Fragment) : ActionCallback {

    override fun onConfirm() {
        // Runs only when userLiveData holds a value. It comes first because the VIP checks below
        // read UserSession.
        LoginEntry.getInstance().userLiveData.value?.let { UserSession.setUserInfo(it) }
        getContext().createDynamicShortcuts()
        val pgk_forver = BPackageForever
        // The "as" cast throws ClassCastException if the fragment's binding is any other type.
        val binding = fragment.binding as MainLayoutBinding2
        fragment.apply {
            // The checks run in order. A package matching the forever package wins even over an
            // active VIP; otherwise active VIP and non-VIP each get their own text.
            binding.linkText.text = when {
                foreverPackage.desc == pgk_forver.desc -> fragment.getString(R.string.activity_main_vip_desc_4)
                UserSession.isVipActive() -> getString(R.string.main_vip_success_order_disc3)
                else -> getString(R.string.main_vip_success_order_disc2)
            }
            if (showUpgradeDialog) {
                // The flag is cleared before the VIP check, so the prompt is offered at most once
                // per time the flag is set, even when the user isn't a timed VIP.
                showUpgradeDialog = false
                // 显示提示框
                if (UserSession.isTimedVip()) {
                    EventTracker.trackClick("首页", name = "升级提示浮窗")
                    RetainUpDialog(RCPayWay.WECHAT).showDialog(requireBaseActivity())
                }
            }
        }
    }

    override fun onSkip() {

    }
}
