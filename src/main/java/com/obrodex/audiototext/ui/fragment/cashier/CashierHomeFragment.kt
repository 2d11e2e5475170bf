package com.obrodex.audiototext.ui.fragment.cashier

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.analytics.EventTracker
import app.cashier.ui.base.CashierCallbacks
import app.cashier.ui.base.CashierHomeScrollListener
import app.cashier.ui.base.CashierHomeSpan
import app.cashier.ui.base.HiltCashierHomeFragmentBase
import app.cashier.ui.base.VipStateObserver
import app.login.LoginEntry
import app.ui.binding5.HomeFragmentBinding
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.BPackageForever
import com.obrodex.audiototext.global.BPackageMonth
import com.obrodex.audiototext.global.BPackageYear
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.ui.activity.HomeFragment

/**
 * The VIP tab of the home screen (tab 9, layout B). It pays through the activity's
 * [CashierViewModel], shared with HomeFragment, so the pay result reaches the home screen too.
 * The page rows call back through [CashierCallbacks].
 */
class CashierHomeFragment : HiltCashierHomeFragmentBase<HomeFragmentBinding>(), CashierCallbacks {
    val mVm: CashierViewModel by activityViewModels()

    /** Set by the first idle or drag scroll state, so programmatic scrolls before it are ignored. */
    var ready = false
    val contentLayoutManager = lazy { LinearLayoutManager(requireBaseActivity()) }
    var vipPackage: VipPackage = BPackageForever.clone() as VipPackage
    /** The packages the callbacks select, bound as the cashier binds them. */
    val packageVm = lazy { Cashier2Fragment.PackageAdapter() }

    override fun getLayoutId() = 2131493128

    override fun shouldShowStatusBar() = false

    override fun onBind(dataBinding: HomeFragmentBinding) {
        dataBinding.bindItem(this)
        dataBinding.rvFirst.layoutManager = contentLayoutManager.value
        dataBinding.rvFirst.adapter = ItemAdapter(packageVm.value)
        dataBinding.rvFirst.addOnScrollListener(CashierHomeScrollListener(this))
        // mVm's loading and message events are already observed by HomeFragment, which binds this
        // same activity view model; binding it again here would add the same observers twice.
        LoginEntry.getInstance().userLiveData?.observe(this, VipStateObserver(this, dataBinding))
        // The agreement link is the text after its first seven characters, as on the cashier page.
        val text = SpannableString(requireBaseActivity().getString(2131822007))
        text.setSpan(CashierHomeSpan(this), 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.tvBottom.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvBottom.text = text
    }

    private fun select(pkg: VipPackage) {
        vipPackage = pkg.clone() as VipPackage
        packageVm.value.selectedPos = packageVm.value.items.indexOf(pkg)
        packageVm.value.notifyDataSetChanged()
        EventTracker.trackClick("会员icon", name = pkg.title)
    }

    override fun onLoad() = select(BPackageForever)
    /** CashierCallbacks.onStart is the same method as the fragment's lifecycle onStart. */
    override fun onStart() {
        super<HiltCashierHomeFragmentBase>.onStart()
    }
    override fun onRetry2() = select(BPackageYear)
    override fun onDismiss() = select(BPackageMonth)

    /** The view model decides whether a guest signs in first. */
    override fun onPay() = mVm.pay(vipPackage, true, "会员icon")

    override fun onRefresh() = mVm.selectPayWay(RCPayWay.WECHAT)
    override fun onReset() = mVm.selectPayWay(RCPayWay.ALI)

    /** Back to the home tab of layout B, selected as its own tab click selects it. */
    override fun onClose() {
        (parentFragment as? HomeFragment)?.run {
            updateTabSelection(R.id.fl_expressions)
            switchTab(6)
        }
    }
}
