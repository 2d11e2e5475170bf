/*
 * Runs a VIP purchase and reports it to analytics and to the UI. pay() first turns away a
 * logged-out user on the VIVO channel and any user who already has lifetime VIP. It then stores
 * the package and cashier context, maps the selected RCPayWay to a PayWay and starts the payment
 * through PayManager. A PayCallback and an event-bus observer set up in init both report payment
 * results and publish them through payResult. They share the isPaying flag, which pay() sets and
 * whichever handler reports a result clears, so once a result has been handled, later results for
 * the same attempt are ignored.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.analytics.PathUtils
import app.data.repository.UserRepository2
import app.login.LoginEntry
import app.login.PayManager
import app.login.callback3.PayCallback

import com.garsalix.frame.base.BaseViewModel
import com.bravotra.loginandpaylib.config.PayWay
import com.bravotra.loginandpaylib.config.VipType
import com.hudun.sensors.SensorsTrackerFactory
import com.hudun.sensors.bean.ContextProperty
import com.hudun.sensors.bean.HdContextProperties
import com.hudun.sensors.bean.HdCurrency
import com.hudun.sensors.bean.HdEvent
import com.hudun.sensors.bean.HdOrder
import com.hudun.sensors.bean.HdPaidPlatform
import com.hudun.sensors.bean.HdPaymentResult
import com.hudun.sensors.utils.ChannelUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obrodex.audiototext.global.PackageForever
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.PaymentOptions
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCLiveUser
import com.obrodex.audiototext.model.bean.RCPayStatus
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils

import java.util.Vector

import kotlinx.coroutines.launch

/**
 * The constructor's context must also be a LifecycleOwner, because init casts it to one to scope
 * the event observer; any other Context throws ClassCastException.
 */
@SuppressLint("StaticFieldLeak")
class CashierViewModel(
    private var context: Context,
    private var userRepository: UserRepository2,
    private var user: RCLiveUser
) : BaseViewModel() {

    /**
     * Set to true on a successful payment from either result path, and to false only when
     * PayCallback reports a failed completion.
     */
    private val _payResult = MutableLiveData<Boolean>()
    val payResult: LiveData<Boolean> = _payResult

    /**
     * Holds the current payment method, already resolved through PaymentOptions; pay() reads it to
     * choose between WX and ZFB.
     */
    private val _payWay = MutableLiveData<RCPayWay>()
    val payWay: LiveData<RCPayWay> = _payWay

    /**
     * isPageCashier and cashierTitle hold the arguments of the last pay() call, so the event-bus
     * handler can rebuild the cashier title that the callbacks take from their own parameters.
     */
    private var isPageCashier = true
    private var cashierTitle: String? = ""
    /**
     * The last package passed to pay(); before any purchase it is PackageForever.FOREVER, and the
     * event-bus handler reads it for its analytics fields.
     */
    var vipPackage: VipPackage = PackageForever.FOREVER

    init {
        // 获取默认支付方式
        selectPayWay(RCPayWay.WECHAT)
        // Payment results can also arrive through the bus key KEY_PAY_RESULT; the observer lives
        // as long as the context's lifecycle.
        val observable: Observable<RCEvent.EventPayResult> =
            LiveEventBus.get("KEY_PAY_RESULT", RCEvent.EventPayResult::class.java)
        CommonUtils.observeEvent(observable, context as LifecycleOwner) { data ->
            Log.v("checkLyc", "RCEvent.KEY_PAY_RESULT")
            // Events that arrive when no payment is in progress are dropped without tracking.
            if (isPaying) {
                // The cashier title falls back in order: the non-empty title given to pay(), then
                // "页面收银台" for a page cashier, otherwise "弹窗收银台".
                EventTracker.trackPayment(
                    data.orderId, vipPackage.id.toString(),
                    PathUtils.getJoinedPaths(),
                    if (!TextUtils.isEmpty(cashierTitle)) cashierTitle!! else if (isPageCashier) "页面收银台" else "弹窗收银台",
                    vipPackage.sensors.ifEmpty {
                        // 790: one month, 791: two years, anything else: lifetime
                        when (vipPackage.id) {
                            // When sensors is empty, the SKU label is derived from the package.
                            // For example, id 790 with isSelectCoupon true and amount 9.9 gives
                            // "月9", because toInt truncates; without a coupon and with
                            // originAmount 30.0 it gives "原价月30".
                            790 -> if (vipPackage.isSelectCoupon) "月" + vipPackage.amount.toInt() else "原价月${vipPackage.originAmount.toInt()}"
                            791 -> if (vipPackage.isSelectCoupon) "两年" + vipPackage.amount.toInt() else "原价两年${vipPackage.originAmount.toInt()}"
                            else -> if (vipPackage.isSelectCoupon) "终身" + vipPackage.amount.toInt() else "原价终身${vipPackage.originAmount.toInt()}"
                        }
                    }, vipPackage.amount,
                    hd_result = if (data.status == RCPayStatus.SUCCESS) HdPaymentResult.Success
                    else HdPaymentResult.Fail,
                    hd_paid_platform = if (data.payWay.value == RCPayWay.WECHAT.value) HdPaidPlatform.WeChatPay else HdPaidPlatform.Alipay,
                    subItem = PathUtils.getFirstNonEmptyPath() ?: ""
                )
                when (data.status) {
                    RCPayStatus.SUCCESS -> {
                        Log.v("checkLyc", "pay")
                        viewModelScope.launch {
                            // On a successful event the order is confirmed with the server before
                            // the UI hears of it, and request shows a loading indicator while the
                            // query runs.
                            val result = request(showLoading = true) {
                                Log.v("wzh", "orderNo = ${data.orderId}")
                                userRepository.queryPayResult(data.orderId)
                            }
                            result.map { response ->
                                user.value = response.userinfo
                                _payResult.value = true
                                // Clears the pending-lifetime preferences that pay() may have set
                                // for this purchase.
                                Preferences.vipPackage = VipPackage()
                                Preferences.boolPrefD = false
                                Preferences.isHapticEnabled = false
                            }
                        }
                    }
                    else -> {
                        // Any non-success status shows that status's message, and payResult stays
                        // unchanged.
                        showError(data.status.message)
                    }
                }
                // Cleared whatever the status, so the matching PayCallback result for the same
                // attempt is not tracked a second time.
                isPaying = false
            }
        }
    }

    fun selectPayWay(payWay: RCPayWay) {
        // The value stored can differ from the argument, since PaymentOptions.resolve may
        // substitute another method.
        _payWay.value = PaymentOptions.resolve(payWay)
    }

    /**
     * Set true by pay() and by a successful onPayPending, and set false by whichever handler
     * reports a result.
     */
    private var isPaying = false

    /**
     * isPageCashier and title only affect the analytics labels and the lifetime-preference choice
     * below.
     */
    fun pay(vipPackage: VipPackage, isPageCashier: Boolean = false, title: String = "") {
        var payWay = PayWay.ZFB

        // userLiveData.value must be non-null whenever userLiveData exists, because it is
        // dereferenced with !!.
        if (LoginEntry.getInstance().userLiveData == null || !LoginEntry.getInstance().userLiveData.value!!.isLogin()) {
            val content = CommonUtils.getContext()
            // If ChannelUtil returns no channel, the manifest meta-data key SENSORS_CHANNEL is
            // read instead, and that key must be present or the !! throws.
            var channel: String? = ChannelUtil.getChannel(content)
            if (TextUtils.isEmpty(channel)) {
                val packageManager: PackageManager = content.getPackageManager()
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                    content.getPackageName(),
                    PackageManager.GET_META_DATA
                )
                val MY_CHANNEL_ID = "SENSORS_CHANNEL"
                val value = applicationInfo.metaData.getString(MY_CHANNEL_ID)!!
                channel = value
                Log.e("Channels", value)
            }
            // Only the VIVO channel sends a logged-out user to the login screen; other channels
            // carry on to payment without logging in.
            if ("VIVO" == channel) {
                RouterUtils.toLogin(context)
                return
            }
        }
        // A user who already has a non-empty vip and vipType FOREVER gets a toast, and no payment
        // starts.
        if (LoginEntry.getInstance().userLiveData != null &&
            LoginEntry.getInstance().userLiveData.value!!.vip != null &&
            LoginEntry.getInstance().userLiveData.value!!.vip.isNotEmpty() &&
            LoginEntry.getInstance().userLiveData.value!!.vipType == VipType.FOREVER) {
            CommonUtils.showBetterToastMessage("您已是终身VIP,无需再购买。")
            return
        }

        this.vipPackage = vipPackage
        // Buying the lifetime package from any cashier except the upgrade cashier marks a pending
        // lifetime purchase in Preferences; every other purchase clears that mark.
        if (vipPackage.title == "终身会员" && title != "升级收银台") {
            Preferences.vipPackage = vipPackage
            Preferences.boolPrefD = true
            Preferences.isHapticEnabled = true
        } else {
            Preferences.vipPackage = VipPackage()
            Preferences.boolPrefD = false
            Preferences.isHapticEnabled = false
        }
        // The encrypted coupon price is sent when a coupon is selected, and the encrypted original
        // price otherwise.
        val amount =
            if (vipPackage.isSelectCoupon) vipPackage.amountEncrypt else vipPackage.originAmountEncrypt

        this.isPageCashier = isPageCashier
        cashierTitle = title
        isPaying = true
        // The current choice is re-resolved before mapping: RCPayWay.WECHAT becomes PayWay.WX, and
        // every other value, null included, becomes PayWay.ZFB.
        selectPayWay(PaymentOptions.resolve(this.payWay.value))
        when (this.payWay.value) {
            RCPayWay.WECHAT -> payWay = PayWay.WX
            else -> payWay = PayWay.ZFB
        }
        PayManager.getInstance().startPay(payWay, amount)
        // The callback closes over this call's vipPackage, title and isPageCashier, so it reports
        // the package being bought even if pay() is later called again.
        PayManager.getInstance().payListener = object : PayCallback {
            // Reached on a failure or cancel: the attempt is tracked as Fail and the "取消支付" error
            // is shown.
            override fun onPayError(payWay: PayWay, orderNo: String) {
                Log.v("wzh", "取消支付onPayCancel")
                if (isPaying) {
                    EventTracker.trackPayment(
                        orderNo, vipPackage.id.toString(),
                        PathUtils.getJoinedPaths(),
                        if (!TextUtils.isEmpty(title)) title else if (isPageCashier) "页面收银台" else "弹窗收银台",
                        if(vipPackage.sensors.isNotEmpty()){
                            vipPackage.sensors
                        }else{
                            when (vipPackage.id) {
                                790 -> if (vipPackage.isSelectCoupon) "月" + vipPackage.amount.toInt() else "原价月${vipPackage.originAmount.toInt()}"
                                791 -> if (vipPackage.isSelectCoupon) "两年" + vipPackage.amount.toInt() else "原价两年${vipPackage.originAmount.toInt()}"
                                else -> if (vipPackage.isSelectCoupon) "终身" + vipPackage.amount.toInt() else "原价终身${vipPackage.originAmount.toInt()}"
                            }
                        }, vipPackage.amount,
                        hd_result = HdPaymentResult.Fail,
                        hd_paid_platform = if (payWay == PayWay.WX) HdPaidPlatform.WeChatPay else HdPaidPlatform.Alipay,
                        subItem = PathUtils.getFirstNonEmptyPath() ?: ""
                    )
                    showError("取消支付")
                    isPaying = false
                }
            }

            // Called once the order is placed; only a successful order is reported, and it reuses
            // the same SKU and title rules as the result tracking.
            override fun onPayPending(orderNo: String, isSuccess: Boolean) {
                Log.v("wzh", "下单事件onPayAppOrder")
                if (isSuccess) {
                    isPaying = true
                    val packageType = vipPackage.id.toString()
                    val name = PathUtils.getJoinedPaths()
                    val pageTitle = if (!TextUtils.isEmpty(title)) title else if (isPageCashier) "页面收银台" else "弹窗收银台"
                    val price = vipPackage.amount
                    val sku = if(vipPackage.sensors.isNotEmpty()){
                        vipPackage.sensors
                    }else{
                        when (vipPackage.id) {
                            790 -> if (vipPackage.isSelectCoupon) "月" + vipPackage.amount.toInt() else "原价月${vipPackage.originAmount.toInt()}"
                            791 -> if (vipPackage.isSelectCoupon) "两年" + vipPackage.amount.toInt() else "原价两年${vipPackage.originAmount.toInt()}"
                            else -> if (vipPackage.isSelectCoupon) "终身" + vipPackage.amount.toInt() else "原价终身${vipPackage.originAmount.toInt()}"
                        }
                    }
                    val subitem = PathUtils.getFirstNonEmptyPath()
                    val currency = HdCurrency.CNY
                    Log.v(
                        "orderRain",
                        "trackOrder   orderno:$orderNo  packageType:$packageType   cny$currency   originalPrice$price   paidPrince$price"
                    )
                    // An empty A/B group is reported as "A".
                    var abGroup = Preferences.getAbGroup()
                    if (TextUtils.isEmpty(abGroup)) {
                        abGroup = "A"
                    }
                    try {
                        val order = HdOrder()
                        order.setHd_sku(sku)
                        order.setHd_order_id(orderNo)
                        order.setHd_suit_id(packageType)
                        order.setHd_currency(currency)
                        // The original amount and the paid amount are both set to
                        // vipPackage.amount.
                        order.setHd_original_amount(price)
                        order.setHd_paid_amount(price)
                        order.setHd_cashier_name(name)
                        order.setHd_cashier_title(pageTitle)
                        if (!TextUtils.isEmpty(subitem)) {
                            order.setHd_subitem(subitem)
                        }
                        val sensorsTracker = SensorsTrackerFactory.getSensorsTracker()
                        val properties = HdContextProperties()
                        val events = Vector<HdEvent>()
                        events.add(HdEvent.Order)
                        properties.setProperty(ContextProperty.AB, events, abGroup)
                        // Any exception while building or sending the order event is printed and
                        // swallowed, so tracking never blocks the payment.
                        sensorsTracker.trackOrder(order, 0, properties)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Remembers the payment method used for this order in Preferences.
                    _payWay.value?.run {
                        Preferences.payWay = this
                    }
                }
            }

            // Final result from PayManager; the platform is taken from the PayWay it reports, not
            // from the stored selection.
            override fun onPayComplete(payWay: PayWay, orderNo: String, isSuccess: Boolean) {
                Log.v("wzh", "支付结果onPayResult:$isSuccess")
                if (isPaying) {
                    EventTracker.trackPayment(
                        orderNo, vipPackage.id.toString(),
                        PathUtils.getJoinedPaths(),
                        if (!TextUtils.isEmpty(title)) title else if (isPageCashier) "页面收银台" else "弹窗收银台",
                        if(vipPackage.sensors.isNotEmpty()){
                            vipPackage.sensors
                        }else{
                            when (vipPackage.id) {
                                790 -> if (vipPackage.isSelectCoupon) "月" + vipPackage.amount.toInt() else "原价月${vipPackage.originAmount.toInt()}"
                                791 -> if (vipPackage.isSelectCoupon) "两年" + vipPackage.amount.toInt() else "原价两年${vipPackage.originAmount.toInt()}"
                                else -> if (vipPackage.isSelectCoupon) "终身" + vipPackage.amount.toInt() else "原价终身${vipPackage.originAmount.toInt()}"
                            }
                        }, vipPackage.amount,
                        hd_result = if (isSuccess) HdPaymentResult.Success
                        else HdPaymentResult.Fail,
                        hd_paid_platform = if (payWay == PayWay.WX) HdPaidPlatform.WeChatPay else HdPaidPlatform.Alipay,
                        subItem = PathUtils.getFirstNonEmptyPath() ?: ""
                    )
                    if (isSuccess) {
                        // On success autoSave is turned on, payResult goes true and the
                        // pending-lifetime preferences are cleared, the same as on the event-bus
                        // success path.
                        Preferences.autoSave = true
                        Log.v("wzh", "pay")
                        _payResult.value = true
                        Preferences.vipPackage = VipPackage()
                        Preferences.boolPrefD = false
                        Preferences.isHapticEnabled = false
                    } else {
                        // On failure an error is shown and payResult is set to false.
                        showError("支付失败")
                        _payResult.value = false
                    }
                    isPaying = false
                }
            }
        }
    }

}
