/*
 * Shows a non-cancelable renewal offer dialog whose countdown runs until the user's VIP expiry,
 * and lets the user pick a pay way and pay for one fixed package. The remaining time is computed
 * once, at construction, from the session's first VIP entry and the now time, both in seconds.
 * That value feeds a CountDownTimer built in init, started in onViewCreated and cancelled in
 * onDestroy. The pay way lives in the activity-scoped CashierViewModel, which an observer mirrors
 * into the binding, and paying closes the dialog.
 */
package com.obrodex.audiototext.ui.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.account.user.session.UserSession
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.ui.binding5.ToolbarBinding4
import app.ui.dialog2.AliPayClickListener
import app.ui.dialog2.ReduceCountClickListener
import app.ui.dialog2.VipPayWayObserver
import app.ui.dialog2.VipStatusObserver
import app.ui.dialog2.WeChatPayClickListener
import app.ui.dialog.BaseDialogFragment
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.PackageRetainRenewalOfOldVip
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel
import com.obrodex.audiototext.utils.DateUtils

class ReNewVipDialog(private val payWay: RCPayWay) :
    BaseDialogFragment<ToolbarBinding4>(R.layout.v_toolbar4) {
    companion object {
        const val initialCount = 0
    }

    /**
     * The package the action button pays for; its isSelectCoupon flag is set just before each pay
     * call.
     */
    private val vipPackage: VipPackage = PackageRetainRenewalOfOldVip.RETAIN_RENEWAL_OF_OLD_VIP

    /**
     * ViewModel
     */
    val viewModel by activityViewModels<CashierViewModel>()

    /**
     * 计时器
     */
    private var countDownTimer: CountDownTimer

    /**
     * 计时总时长
     */
    private val timerDurationMillis: Long

    /**
     * 时间计时间隔
     */
    private val tickIntervalMillis = 100L

    /**
     * 会员剩余时长（毫秒）
     */
    private val remainingMillis = UserSession.getUserInfo().vip[0].auth_value
        .times(1000L) - UserSession.getUserInfo().nowtime.times(1000L)


    /**
     * Runs after the property initializers declared above it, so remainingMillis is already set
     * here. Example: auth_value 1,000,100 and nowtime 1,000,000 seconds give 100,000 ms, so the
     * timer runs 100 s.
     */
    init {
        // An expiry already in the past falls back to 86,400,000 ms (24 hours), while a remaining
        // time of exactly zero is kept as zero.
        timerDurationMillis =
            if (remainingMillis < 0) 86_400_000L else remainingMillis
        countDownTimer = object : CountDownTimer(
            timerDurationMillis,
            tickIntervalMillis
        ) {
            override fun onFinish() {
                closeDialog()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Ticks only begin after start() in onViewCreated, so the view binding exists
                // whenever this runs.
                dataBinding.run {
                    val text =
                        DateUtils.formatCountdownHour(millisUntilFinished)
                    if (!TextUtils.isEmpty(text)) {
                        text.split(":").let {
                            // formatCountdownHour must yield four colon-separated parts; an empty
                            // result or any other count leaves the previous digits on screen.
                            if (it.size == 4) {
                                textTitle.text = it[0]
                                textSubtitle.text = it[1]
                                textFourth.text = it[2]
                                textThird.text = it[3]
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Back press and outside touches do not dismiss; in this class, dismissal comes from the timer
     * finishing or the action button.
     */
    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks that would otherwise keep writing into the binding after the fragment is
        // destroyed.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracks only when GlobalStrings.stringOne is non-empty.
        if (!TextUtils.isEmpty(GlobalStrings.stringOne))
            EventTracker.trackCashier(
                "续费收银台",
                GlobalStrings.stringOne,
                GlobalStrings.stringThree,
            )

        countDownTimer.start()
        val binding = dataBinding
        // The observer is registered before selectPayWay so that the initial selection is already
        // reflected in the views.
        viewModel.payWay.observe(viewLifecycleOwner, VipPayWayObserver(binding))
        // The stored preference is set to WeChat no matter which pay way was passed in, while the
        // view model receives the constructor's payWay.
        Preferences.payWay = RCPayWay.WECHAT
        viewModel.selectPayWay(payWay)

        viewModel.payResult.observe(viewLifecycleOwner, VipStatusObserver(this))
        binding.layoutBottom.setOnClickListener(WeChatPayClickListener(this))
        binding.layoutTop.setOnClickListener(AliPayClickListener(this))
        binding.buttonBack.setOnClickListener(ReduceCountClickListener(this))
        binding.buttonAction.setOnClickListener {
            vipPackage.isSelectCoupon = true
            viewModel.pay(vipPackage, title = "续费收银台")
            // Closes right after starting the payment without waiting for payResult, whose
            // observer stays bound to the view lifecycle.
            closeDialog()
        }
    }

}
