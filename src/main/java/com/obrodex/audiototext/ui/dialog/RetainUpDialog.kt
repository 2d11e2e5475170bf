/*
 * Shows a non-cancelable upgrade offer for existing VIP members, with a three-minute countdown, a
 * pulsing pay button and a price line whose number is enlarged. onViewCreated starts the timer and
 * the animation, wires listeners and observers on the activity-scoped CashierViewModel, and picks
 * the price text from UserSession.vipLevel. The selected state of titleText decides, in onStop,
 * which of the three retain packages purchasePackage pays for. Several lifecycle hooks write a pay
 * way to both Preferences and the view model, so the last hook to run sets the stored choice.
 * onDestroy cancels the timer and the animator.
 */
package com.obrodex.audiototext.ui.dialog

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.fragment.app.activityViewModels
import app.account.user.session.UserSession
import app.ui.dialog.BaseDialogFragment
import app.base.ui.ext.view.setVisibleOrGone
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.ui.binding5.RetainUpBinding
import app.ui.dialog2.ForeverVipObserver
import app.ui.dialog2.PayWayObserver
import app.ui.dialog2.PlaybackListener
import app.ui.dialog2.PriceTabClickListener
import app.ui.dialog2.VipPriceClickListener
import com.bravotra.loginandpaylib.config.VipType
import com.hd.trans.R
import com.obrodex.audiototext.global.PackageRetainMoUpToLifeForever
import com.obrodex.audiototext.global.PackageRetainUpToYearForever
import com.obrodex.audiototext.global.PackageRetainYeUpToLifeForever
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel
import com.obrodex.audiototext.utils.DateUtils

/**
 * The constructor payWay goes to the view model in onViewCreated, right after Preferences has been
 * set to WECHAT.
 */
class RetainUpDialog(private val payWay: RCPayWay) : BaseDialogFragment<RetainUpBinding>(R.layout.dialog_retain_close), PlaybackListener {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Paid for when titleText is not selected at stop time.
     */
    private val yearPackage = PackageRetainUpToYearForever.RETAIN_UP_TO_YEAR_FOREVER
    /**
     * Paid for when titleText is selected and the VIP level is neither YEAR nor QUARTER.
     */
    private val lifetimePackage = PackageRetainMoUpToLifeForever.RETAIN_MO_UP_TO_LIFE_FOREVER
    /**
     * Paid for when titleText is selected and the VIP level is YEAR or QUARTER.
     */
    private val yearLifetimePackage = PackageRetainYeUpToLifeForever.RETAIN_YE_UP_TO_LIFE_FOREVER

    /**
     * Scoped to the hosting activity, so the pay way and pay result LiveData are the same
     * instances the activity's other screens use.
     */
    private val viewModelLazy = activityViewModels<CashierViewModel>()

    val cashierViewModel get() = viewModelLazy.value

    /**
     * 3 * 60 * 1000 = 180,000 ms in total, ticking every 100 ms, so the displayed time refreshes
     * about ten times a second.
     */
    private val totalMillis: Long = 3 * 60 * 1000L
    private val tickIntervalMillis: Long = 100L
    @SuppressLint("SetTextI18n")
    private var countDownTimer: CountDownTimer = object : CountDownTimer(totalMillis, tickIntervalMillis) {

        // Each of the three parts goes into its own text view; empty text or text with a different
        // number of parts leaves the previous values on screen.
        override fun onTick(millisUntilFinished: Long) {
            val text = DateUtils.formatCountdown(millisUntilFinished)
            if (TextUtils.isEmpty(text)) return
            // The formatted countdown is expected to have three ":"-separated parts
            val split = text.split(":")
            if (split.size != 3) return
            dataBinding.subtitleText.text = split[0]
            dataBinding.hintText.text = split[1]
            dataBinding.summaryText.text = split[2]

        }

        // The dialog closes itself once the three minutes run out.
        override fun onFinish() {
            closeDialog()
        }
    }

    // Shows the number inside the text in the given larger size
    fun highlightNumber(matchNum: Float, textView: TextView, text: String, @DimenRes highlightSizeRes: Int) {
        // The fraction is dropped, so 9.9f would search for "9".
        val matchStr = "${matchNum.toInt()}"
        // Only the first occurrence is sized. For 30f and "仅需30元" the match "30" starts at 2 and
        // ends at 4, and 4 < 5, so the span applies. A number that is missing or that ends the
        // text fails the check, and the text view is left unchanged.
        val startIndex = text.indexOf(matchStr, defaultIndex, false)
        val endIndex = startIndex + matchStr.length
        if (startIndex > -1 && endIndex < text.length) {
            val span = AbsoluteSizeSpan(resources.getDimensionPixelSize(highlightSizeRes))
            val highlight = SpannableStringBuilder(text)
            highlight.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = highlight
        }
    }


    /**
     * Forces WECHAT into both Preferences and the view model whenever this hook runs, replacing
     * the constructor choice.
     */
    override fun onStart2() {
        Preferences.payWay = RCPayWay.WECHAT
        cashierViewModel.selectPayWay(RCPayWay.WECHAT)
    }

    override fun getWindowWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_270dp)
    }

    override fun close() {
        closeDialog()
    }

    /**
     * Acts only for an active VIP: it picks a package from the tab state and the VIP level, starts
     * payment and then closes the dialog.
     */
    override fun onStop() {
        if (UserSession.isVipActive()) {
            if (dataBinding.titleText.isSelected) {
                if (UserSession.vipLevel == VipType.YEAR || UserSession.vipLevel == VipType.QUARTER) {
                    purchasePackage(yearLifetimePackage)
                } else {
                    purchasePackage(lifetimePackage)
                }
            } else {
                purchasePackage(yearPackage)
            }
            closeDialog()
        }
    }


    /**
     * Clears Preferences.boolPrefD and dismisses the dialog before paying; the coupon flag is set
     * on the package object passed in.
     */
    fun purchasePackage(vipPackage: VipPackage) {
        Preferences.boolPrefD = false
        dialog?.dismiss()
        vipPackage.isSelectCoupon = true
        GlobalStrings.stringOne = "升级提示浮窗"
        GlobalStrings.stringTwo = ""
        // stringOne was just set to a non-empty label, so this tracking call always runs;
        // stringThree keeps whatever value it already had.
        if (!TextUtils.isEmpty(GlobalStrings.stringOne)) {
            EventTracker.trackCashier(
                "升级收银台", GlobalStrings.stringOne, GlobalStrings.stringThree
            )
        }
        // Reapplies the stored pay way so the view model matches Preferences right before pay is
        // called.
        cashierViewModel.selectPayWay(Preferences.payWay)
        cashierViewModel.pay(vipPackage, title = "升级收银台")
    }


    /**
     * Without these calls the timer would keep running after destruction and still call
     * closeDialog when the three minutes end.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        pulseAnimator?.cancel()
    }

    private var pulseAnimator: ObjectAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracks the opening only when an earlier screen left a source label in stringOne.
        if (GlobalStrings.stringOne.isNotEmpty()) {
            EventTracker.trackCashier(
                "弹窗收银台", GlobalStrings.stringOne, GlobalStrings.stringThree
            )
        }
        countDownTimer.start()
        dataBinding.viewModel = this
        // PayWayObserver reflects the view model's pay way in the binding. Preferences gets WECHAT
        // while the view model gets the constructor payWay, so the two can differ until a later
        // hook sets both.
        cashierViewModel.payWay.observe(viewLifecycleOwner, PayWayObserver(dataBinding))
        Preferences.payWay = RCPayWay.WECHAT
        cashierViewModel.selectPayWay(payWay)

        // Scales the pay button from full size down to 80% and back once a second, repeating
        // endlessly after a 100 ms delay; the reference is kept so onDestroy can cancel it.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            dataBinding.btnPay,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f)
        )
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = DecelerateInterpolator()
        animator.startDelay = 100
        animator.start()
        pulseAnimator = animator

        // MONTH members see the year option and a price of 30. YEAR or QUARTER members lose the
        // year option and see 10. Any other level leaves both views as laid out.
        if (UserSession.vipLevel == VipType.MONTH) {
            dataBinding.tvYearVip.setVisibleOrGone(true)
            highlightNumber(
                30f, dataBinding.tvVipUpPrice, "仅需30元", R.dimen.sp_48sp
            )
        } else if (
            UserSession.vipLevel == VipType.YEAR ||
            UserSession.vipLevel == VipType.QUARTER
        ) {
            dataBinding.tvYearVip.setVisibleOrGone(false)
            highlightNumber(
                10f, dataBinding.tvVipUpPrice, "仅需10元", R.dimen.sp_48sp
            )
        }
        // Starts with titleText selected, so onStop picks one of the lifetime packages unless the
        // selection changes.
        dataBinding.titleText.isSelected = true
        dataBinding.tvYearVip.setOnClickListener(VipPriceClickListener(dataBinding, this))
        dataBinding.titleText.setOnClickListener(PriceTabClickListener(dataBinding, this))
        dataBinding.actionText.text = "开心使用"
        // ForeverVipObserver receives each pay result while the view lifecycle is at least
        // started.
        cashierViewModel.payResult.observe(
            viewLifecycleOwner,
            ForeverVipObserver(this)
        )
    }


    /**
     * Switches both the stored and the selected pay way to ALI when this hook runs.
     */
    override fun onShow() {
        Preferences.payWay = RCPayWay.ALI
        cashierViewModel.selectPayWay(RCPayWay.ALI)
    }

    /**
     * Reports the dialog as not cancelable, so it ends through closeDialog: the timer, close(),
     * onStop or purchasePackage.
     */
    override fun isDialogCancelable(): Boolean = false
}
