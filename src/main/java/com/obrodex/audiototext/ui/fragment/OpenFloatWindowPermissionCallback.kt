/*
 * Requests the overlay permission through PermissionHelper and branches on the result. A denial
 * shows a toast and stops. A grant leads to a VIP check: a VIP user gets a float window stored on
 * the fragment, which is given the model's two names, shown, and starts recording if needed.
 * Anyone else is sent to the cashier page with a source tag that is also stored in GlobalStrings.
 */
package com.obrodex.audiototext.ui.fragment

import app.analytics.GlobalStrings
import app.ui.listener2.SimulFloatClickListener
import app.login.LoginEntry
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.views.floatwindow.apply.SimultaneousFloatWindow
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.PermissionHelper

// Requests the overlay permission and then shows the float window or opens the VIP page.
class OpenFloatWindowPermissionCallback(private val fragment: SimulTransFragment) :
    (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        PermissionHelper.requestPermissions(
            fragment.mActivity,
            arrayOf(
                "android.permission.SYSTEM_ALERT_WINDOW",
                "android.settings.action.MANAGE_OVERLAY_PERMISSION"
            ),
            { granted ->
                if (!granted) { ToastUtils.showNormal("申请失败!"); return@requestPermissions }
                // A user counts as VIP only when the vip list is non-empty and its first entry's
                // auth_value is greater than nowtime; a null userLiveData counts as non-VIP.
                val isVip = if (LoginEntry.getInstance().userLiveData != null) {
                    val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                    data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
                } else {
                    false
                }

                if (isVip) {
                    fragment.floatWindow =
                        SimultaneousFloatWindow(
                            fragment.mActivity,
                            fragment.mActivity.packageName,
                            SimulFloatClickListener(fragment)
                        )
                    // The !! requires both simulModel values to be set, or this throws before the
                    // window is shown.
                    fragment.floatWindow!!.changeLang(
                        fragment.simulModel?.a?.value!!.name,
                        fragment.simulModel?.b?.value!!.name
                    )
                    fragment.floatWindow!!.show()
                    // Recording starts through a simulated click on shapeFour, and only when it is
                    // not already running.
                    if (!fragment.recording) fragment.mDataBinding.shapeFour.performClick()
                } else {
                    GlobalStrings.stringThree = "同声传译_悬浮窗"
                    val activity = fragment.mActivity
                    val paths = listOf("同声传译_悬浮窗")
                    val args = paths.toTypedArray()
                    // Join the path parts with "-" and drop the trailing separator.
                    val builder = StringBuilder()
                    // With one path this gives the tag plus one trailing "-", and the substring to
                    // length minus one removes that dash.
                    for (arg in args) {
                        builder.append(arg).append("-")
                    }
                    RouterUtils.toCashier(
                        activity, builder.toString().substring(0, builder.length - 1)
                    )
                }
            }
        )
    }
}
