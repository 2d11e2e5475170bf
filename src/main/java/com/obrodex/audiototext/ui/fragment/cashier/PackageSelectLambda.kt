/*
 * Handles a tap on a package row in the cashier screen. It moves the adapter's selection, stores
 * the package on the fragment, and refreshes the coupon icon, discount text, price difference,
 * countdown row and pay button text. The button text depends on whether the package is the
 * permanent one and, if not, on the logged-in user's VIP state.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.BPackageForever
import com.obrodex.audiototext.global.VipPackage
import app.login.LoginEntry
import lib.app.main.databinding.FragmentCashier2Binding
import com.obrodex.audiototext.utils.CommonUtils

/**
 * Selects a VIP package in the cashier list and refreshes the price and pay button views.
 */
class PackageSelectLambda(
    private val adapter: Cashier2Fragment.PackageAdapter,
    private val fragment: Cashier2Fragment,
) : (VipPackage, Int, Int) -> Unit {

    /**
     * The third argument is not read.
     */
    override operator fun invoke(vipPackage: VipPackage, index: Int, extra: Int) {
        val old = adapter.selectedPosition
        adapter.selectedPosition = index
        fragment.pendingVipRecheck = vipPackage
        (fragment.binding as FragmentCashier2Binding).iconImage.setSelected(vipPackage.isSelectCoupon)
        // Both the old and the new row are redrawn so that only one row looks selected. When the
        // same row is tapped again, that row is redrawn twice.
        adapter.notifyItemChanged(old)
        val p1 = adapter.selectedPosition
        adapter.notifyItemChanged(p1)
        val tv_privilege2 = (fragment.binding as FragmentCashier2Binding).tvPrivilege
        tv_privilege2.setText(vipPackage.discountInfo)
        // Any fractional part is dropped by toInt, so an origin amount of 30 and a price of 19.9
        // give 10.
        fragment.priceDiff = (vipPackage.originAmount - vipPackage.amount).toInt()
        val tv_price_diff = (fragment.binding as FragmentCashier2Binding).tvPriceDiff
        // Shows a minus sign, the difference, then a fixed unit character, for example "-10" plus
        // that character.
        tv_price_diff.setText(StringBuilder().append('-').append(fragment.priceDiff).append('\u5143')
            .toString())
        // The permanent package is found by equality with BPackageForever, not by a field on the
        // package.
        val isPermanent = (vipPackage == BPackageForever)
        // The countdown row's visibility is set from whether the permanent package is picked.
        CommonUtils.applyVisibility((fragment.binding as FragmentCashier2Binding).llCountDown, isPermanent)
        val btn_pay = (fragment.binding as FragmentCashier2Binding).btnPay
        val t = if (isPermanent) {
            fragment.getString(R.string.cashier_pay_now)
        } else {
            // A user counts as VIP while the first VIP entry is still valid
            var isVip = false
            if (LoginEntry.getInstance().userInfoLiveData != null) {
                val data: UserInfo = LoginEntry.getInstance().userInfoLiveData.value
                // The VIP check needs a non-empty list, and the first entry's auth_value must be
                // later than the server's nowtime.
                if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                    isVip = true
                }
            }
            if (isVip) {
                fragment.getString(R.string.getCouponLater)
            } else {
                fragment.getString(R.string.cashier_renew_tips)
            }
        }
        btn_pay.setText(t)
    }
}
