/*
 * Click handler for the unpaid reminder popup. It closes that dialog, marks the held package to
 * use a coupon, and logs a cashier event. It then starts payment with the saved pay way through
 * the shared cashier view model.
 */
package app.ui.dialog2

import android.text.TextUtils
import android.view.View
import app.analytics.GlobalStrings
import app.analytics.EventTracker
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * 未支付收银台点击监听
 */
class UnpaidCashierClickListener(
    private val currentPkg: Ref.ObjectRef<VipPackage>
) : View.OnClickListener {
    override fun onClick(v: View) {
        Preferences.boolPrefD = false
        NoPaymentDialog.dialog?.dismiss()

        // element is read at click time, so the package last stored in the shared Ref is the one
        // that is paid for.
        currentPkg.element.isSelectCoupon = true
        GlobalStrings.stringOne = "未支付提醒弹窗"
        GlobalStrings.stringTwo = ""
        if (!TextUtils.isEmpty(GlobalStrings.stringOne)) {
            EventTracker.trackCashier(
                "未支付收银台",
                GlobalStrings.stringOne,
                GlobalStrings.stringThree
            )

        }
        // The pay way is selected before pay so the request uses it.
        NoPaymentDialog.cashierViewModel.selectPayWay(Preferences.payWay)
        NoPaymentDialog.cashierViewModel.pay(
            currentPkg.element, title = "未支付收银台"
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
