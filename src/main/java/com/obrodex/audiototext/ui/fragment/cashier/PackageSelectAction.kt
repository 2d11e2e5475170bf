/*
 * Handles a tap on a package card. It records the chosen index in the cashier and fills the bottom
 * bar with that package's coupon state, discount text and saving. It then picks the pay-button
 * label and ends by rebinding every row so PackageBindAction redraws the highlight.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import app.login.LoginEntry
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.binding5.CardBinding3
import app.ui.binding5.MainLayoutBinding2
import app.widget.recycler.adapter.BindingHolder
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.BPackageForever
import com.obrodex.audiototext.global.VipPackage
import java.util.ArrayList

class PackageSelectAction(private val cashier: Cashier2Fragment, private val pkgList: ArrayList<VipPackage>) :
    (Any?) -> Unit
{

    override operator fun invoke(o: Any?)
    {
        val holder = o as BindingHolder
        cashier.selectedPosition = holder.layoutPosition
        (holder.binding as CardBinding3).badgeCount?.let {
            val pkg = pkgList[it]
            val position = cashier.selectedPosition
            // Overwrites the layout position just stored with the card's badgeCount index whenever
            // that index exists.
            cashier.selectedPosition = it
            pkg.run {
                cashier.pendingVipRecheck = this
                (cashier.mDataBinding as MainLayoutBinding2).iconImage.isSelected = this.isSelectCoupon
                (cashier.mDataBinding as MainLayoutBinding2).discountText.text = this.discountInfo
                // The saving is truncated to whole yuan: for example, originAmount 128 and amount
                // 98.5 give 29, shown as "-29元".
                cashier.discountAmount =
                    (this.originAmount - this.amount).toInt()
                (cashier.mDataBinding as MainLayoutBinding2).savedText.text = "-${cashier.discountAmount}元"
            }
            val isForever = pkg == BPackageForever
            (cashier.mDataBinding as MainLayoutBinding2).llCountDown.setVisibleOrGone(isForever)
            (cashier.mDataBinding as MainLayoutBinding2).payButtonText.text = if (isForever) {
                cashier.getString(R.string.cash_pay_btn_title_1)
            } else {
                // For non-forever packages the label depends on VIP status, judged as in
                // LoginSuccessAction: the first vip entry's auth_value must be above nowtime.
                val vipIsValid = if (LoginEntry.getInstance().userLiveData != null) {
                    val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                    data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
                } else false
                cashier.getString(if (vipIsValid) R.string.cashier_3 else R.string.cash_pay_btn_title)
            }
        }
        //全局更新布局
        cashier.adapter?.apply {
            // Every row is refreshed, not just the old and new selection, so all cards recompute
            // their selected state.
            notifyItemRangeChanged(0, itemCount)
        }
    }


}
