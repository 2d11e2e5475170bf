/*
 * Drives a VIP cashier page. It builds a pulsing pay button, a banner, an agreement list and a
 * coupon toggle, and it asks the shared CashierViewModel to pay for a package. The binding's click
 * handlers call this fragment's CashierActions methods through setClick(this), and they pay,
 * switch the pay way, toggle the coupon or open RetainHighDialog. pendingPayment and retainPackage
 * record a purchase started from that dialog, so that a login arriving later pays for it and not
 * for selectedPackage. Two timers run: a four-second coupon countdown that reveals the close
 * button, and a countdown to midnight that runs between onResume and onPause and restarts itself.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import app.login.LoginEntry
import app.frame.base.ext.view.isViewVisible
import app.frame.base.ext.view.observeEvent
import app.base.ui.ext.view.setVisibleOrGone as setVisible
import app.ui.fragment.BaseBindingFragment
import adapter.databinding.ItemAdapter
import app.audio.main.databinding.FragmentCashierHighBinding
import app.home.menu.TitleItem
import app.home.menu.AgreementTextVm
import app.audio.core.ui.adapter.FooterAdapter
import app.cashier.ui.base.CashierHighScrollListener
import app.cashier.ui.base.CashierActions
import app.ui.dialog2.PayWayListener
import app.analytics.EventTracker
import app.account.user.session.UserSession
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.PackageForever
import com.obrodex.audiototext.global.PackageForeverHigh
import com.obrodex.audiototext.global.PackageRetainForever
import com.obrodex.audiototext.global.PackageRetainHighForever
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.BannerBean
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.RetainHighDialog
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment
import com.obrodex.audiototext.utils.DateUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.wenld.wenldbanner.DefaultPageIndicator
import com.wenld.wenldbanner.WenldBanner
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

@SuppressLint("SetTextI18n")
@Route(path = "/app/vipHigh")
class CashierHighFragment : BaseBindingFragment<FragmentCashierHighBinding>(), CashierActions {
    /**
     * Set to true only when RetainHighDialog pays. onLoad and the login observer clear it.
     */
    private var pendingPayment: Boolean = false
    private val viewModel: CashierViewModel by activityViewModels()
    private var payAdapter: ItemAdapter? = null
    /**
     * onPrepare writes isSelectCoupon onto selectedPackage, so it holds the result of clone() rather
     * than PackageForeverHigh itself.
     */
    private var selectedPackage: VipPackage = PackageForeverHigh.FOREVER_HIGH.clone() as VipPackage
    /**
     * The package paid for again after login when pendingPayment is true. The retain dialog
     * overwrites it with the package the user chose.
     */
    private var retainPackage: VipPackage = PackageRetainHighForever.RETAIN_HIGH_FOREVER
    var autoRenewEnabled: Boolean = true

    private val agreementDialogLazy = lazy {
        AgreementTextVm(requireBaseActivity()).apply {
            setItems(
                mutableListOf(
                    "购买前请阅读《用户协议》\n" +
                            "终身会员228元，按使用50年计算可得228元/50/365=0.01元，\n" +
                            "即每天实际使用成本约为0.01元"
                )
            )
        }
    }

    /**
     * Four-column grid for rvContent. Because it is lazy, initView creates it on first use.
     */
    val contentLayoutManagerLazy =
        lazy { GridLayoutManager(requireBaseActivity(), 4) }

    private val dayThemesLazy = lazy {
        mutableListOf(
            R.drawable.ic_retain_tips_theme_1,
            R.drawable.ic_retain_tips_theme_2,
            R.drawable.ic_retain_tips_theme_3,
            R.drawable.ic_retain_tips_theme_4,
            R.drawable.ic_retain_tips_theme_5,
            R.drawable.ic_retain_tips_theme_6,
            R.drawable.ic_retain_tips_theme_7
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cashier_high
    }

    override fun shouldShowStatusBar(): Boolean {
        return true
    }

    override fun onLoad() {
        // The pay key drops any pending retain purchase and pays for selectedPackage from the page
        // cashier.
        pendingPayment = false
        viewModel.pay(selectedPackage, true)
    }

    override fun initView(binding: FragmentCashierHighBinding) {
        val fragmentBinding = binding
        fragmentBinding.setClick(this)
        fragmentBinding.rvContent.layoutManager = contentLayoutManagerLazy.value
        fragmentBinding.ivCouponSelect.isSelected = true;
        // Pulse the pay button
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            fragmentBinding.payLinearlayout,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f)
        )
        // Each cycle takes one second, shrinking the button to 80% and back. It repeats without
        // end after a 100 ms delay, so it is kept in pulseAnimator for onDestroy to cancel.
        animator.duration = 1000L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = DecelerateInterpolator()
        animator.startDelay = 100L
        animator.start()
        pulseAnimator = animator

        // The list shows the agreement view model's single text item followed by a footer.
        payAdapter = ItemAdapter(
            agreementDialogLazy.value,
            FooterAdapter(0, 1)
        )
        mDataBinding.rvContent.adapter = payAdapter
        mDataBinding.rvContent.addOnScrollListener(CashierHighScrollListener(this))
        // A custom indicator with its own background and selected and unselected drawables
        // replaces the banner's default one.
        val indicator: DefaultPageIndicator<*> =
            DefaultPageIndicator<Any?>(requireBaseActivity(), null).also {
                it.setBackgroundResource(R.drawable.shape_banner_indicator_bg)
                it.setGravity(Gravity.CENTER)
                it.pageIndicatorIds = intArrayOf(R.drawable.shape_banner_indicator, R.drawable.shape_banner_indicator_select)
                it.refresh()
            }
        mDataBinding.banner.setData(
            HomeToolsFragment.BannerPageFactory(), mutableListOf(
                BannerBean(R.drawable.banner_1, "", ""),
                BannerBean(R.drawable.banner_2, "", ""),
                BannerBean(R.drawable.banner_3, "", ""),
                BannerBean(R.drawable.banner_4, "", ""),
            )
        )
        mDataBinding.banner.setPageIndicator(indicator)
        val banner: WenldBanner = mDataBinding.banner
        // setPageIndicator alone does not place the view. The old indicator view is removed, then
        // the custom one is stored and added as a child, so only one indicator is shown.
        banner.removeView(banner.indicatorView)
        banner.indicatorView = indicator
        banner.addView(indicator)
        banner.setIndicatorAlign(12, 14)
        banner.canLoop = true
        banner.setTouchScroll(true)
        fragmentBinding.tvTips.text = getString(R.string.remove_ads_tv_p)
        // Shown only when selectedPackage has the same id as PackageForever.FOREVER.
        // selectedPackage starts as a clone of FOREVER_HIGH, so the result depends on how those
        // two ids compare.
        mDataBinding.llCountDown.setVisible(selectedPackage.id == PackageForever.FOREVER.id)
        fragmentBinding.tvLabelPrice.setVisible(false)

        // Keeps both rows and both icons in step with viewModel.payWay. For example, WECHAT
        // selects rlWechat and ivWechat and deselects the Ali pair, and any value other than
        // WECHAT or ALI deselects all four.
        observeLiveData(viewModel.payWay) { payWay ->
            fragmentBinding.rlWechat.isSelected = payWay == RCPayWay.WECHAT
            fragmentBinding.rlAli.isSelected = payWay == RCPayWay.ALI
            fragmentBinding.ivWechat
                .isSelected = payWay == RCPayWay.WECHAT
            fragmentBinding.ivAli
                .isSelected = payWay == RCPayWay.ALI
        }
        bindViewModel(viewModel)

        // A true payResult ends the page. When the session requests it, the main screen is opened
        // first so that finishing the activity does not leave the user with nothing to return to.
        observeLiveData(viewModel.payResult) { processing ->
            if (processing) {
                if (UserSession.instance.needOpenMain()) {
                    RouterUtils.toMain(requireBaseActivity())
                }
                requireBaseActivity().finish()
            }
        }
        // After login, close the page if the first VIP entry's auth_value is later than nowtime.
        // Otherwise pay again for whichever package the user was about to buy.
        LiveEventBus.get(RCEvent.KEY_LOGIN_SUCCESS, RCEvent.LoginSuccess::class.java)
            .observeEvent(this) {
                // The user already holds an unexpired VIP
                val isForever = if (LoginEntry.getInstance().userLiveData != null) {
                    val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                    // Only the first VIP entry is checked. With nowtime 1000 and auth_value 2000,
                    // isForever is true and the page closes. A null or empty vip list gives false.
                    data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
                } else {
                    false
                }
                if (isForever) {
                    requireBaseActivity().finish()
                } else {
                    // A pending purchase from the retain dialog pays for retainPackage again, as a
                    // page-cashier purchase for every retain package except PackageRetainForever.
                    // The flag is cleared first, so one login pays only once.
                    if (pendingPayment) {
                        pendingPayment = false
                        viewModel.pay(
                            retainPackage,
                            retainPackage != PackageRetainForever.RETAIN_FOREVER
                        )
                    } else {
                        pendingPayment = false
                        viewModel.pay(selectedPackage, true)
                    }
                }
            }

        // The coupon panel is shown when the coupon was never shown, or when the stored coupon
        // date equals today formatted by DateUtils.formatYmd. Every branch starts couponCountDown,
        // so the close button appears after the countdown either way.
        if (!Preferences.isCouponShown()) {
            couponCountDown.start();
            mDataBinding.llCouponContent.setVisible(true)
        } else {
            DateUtils.formatYmd(System.currentTimeMillis()).let { today ->
                if (Preferences.getCouponDate() == today) {
                    couponCountDown.start();
                    mDataBinding.llCouponContent.setVisible(true)
                } else {
                    couponCountDown.start();
                }
            }
        }
    }

    /**
     * Selecting a pay way goes through the view model. The payWay observer in initView then
     * updates the rows, so this method never changes any view itself.
     */
    override fun onRefresh() {
        viewModel.selectPayWay(RCPayWay.WECHAT)
    }

    override fun onReset() {
        viewModel.selectPayWay(RCPayWay.ALI)
    }

    /**
     * Toggles the coupon and copies the new state into selectedPackage.isSelectCoupon.
     */
    override fun onPrepare() {
        EventTracker.track(
            "页面收银台",
            clickEvent = "优惠券",
        )
        mDataBinding.ivCouponSelect.isSelected =
            !mDataBinding.ivCouponSelect.isSelected
        // The new state is copied at once, so the next call to pay in onLoad or after login
        // carries the current coupon choice.
        selectedPackage.isSelectCoupon = mDataBinding.ivCouponSelect.isSelected
    }

    override fun exit() {
        // Delegates to the activity's back handling, which may in turn open the retain dialog
        // through isLazyLoadEnabled.
        requireBaseActivity().onBackPressed()
    }

    override fun isLazyLoadEnabled(): Boolean {
        // The retain dialog opens only after secondTextview is hidden, which couponCountDown's
        // onFinish does. Before then the call does nothing, and it always returns true.
        // payWay.value is force-unwrapped, so a pay way must already be set.
        if (!mDataBinding.secondTextview.isViewVisible()) {
            val dialog = RetainHighDialog(viewModel.payWay.value!!)
            dialog.listener = object : PayWayListener {
                override fun onPayWaySelected(
                    payWay: RCPayWay, cfg: VipPackage
                ) {
                    // Marks the retain choice as pending so a login that follows pays for this
                    // package rather than selectedPackage.
                    pendingPayment = true
                    retainPackage =
                        cfg
                    // The pay way chosen in the dialog is applied before paying, so the observer
                    // also updates the page's rows.
                    viewModel.selectPayWay(payWay)
                    viewModel.pay(
                        cfg,
                        isPageCashier = false
                    )
                }

                override fun close() {
                    // Closing the dialog without paying finishes the whole activity.
                    requireBaseActivity().finish()
                }
            }
            dialog.show(getChildFragmentManager(), "retain")
        }
        return true
    }

    /**
     * Two tab titles, built only when first read.
     */
    val menuTitleList: ArrayList<TitleItem> by lazy {
        return@lazy arrayListOf<TitleItem>(
            TitleItem(R.string.title_pay_super), TitleItem(R.string.title_pay_year)
        )
    }

    /**
     * Created with the fragment, so it exists before initView starts it. It runs for 4000 ms and
     * ticks every 1000 ms.
     */
    private val couponCountDown: CountDownTimer = object : CountDownTimer(4000L, 1000L) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            mDataBinding.secondTextview
                .text =
                "${(millisUntilFinished / 1000)}"
            // Integer division shows whole seconds: 2500 ms shows 2. A tick below 1000 ms gives 0,
            // which cancels the timer and runs onFinish directly instead of waiting for the
            // timer's own finish.
            if (millisUntilFinished / 1000 <= 0) {
                cancel()
                this.onFinish()
            }
        }

        // Enables and shows ivX and hides the seconds text. That hidden state is what lets
        // isLazyLoadEnabled show the retain dialog.
        override fun onFinish() {
            mDataBinding.ivX.setEnabled(true)
            mDataBinding.secondTextview.setVisible(false)
            mDataBinding.ivX.setVisible(true)
        }
    }
    private var refreshTimer: CountDownTimer? = null
    private var pulseAnimator: ObjectAnimator? = null

    /**
     * The pulse repeats forever, so it is stopped here before the fragment is torn down.
     */
    override fun onDestroy() {
        pulseAnimator?.cancel()
        pulseAnimator = null
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        // The midnight countdown only runs while the page is resumed. onResume builds a fresh one.
        refreshTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startCountdown()
    }

    fun startCountdown() {
        // Any running timer is cancelled first, so repeated calls from onResume or onFinish never
        // leave two timers writing to the same views.
        refreshTimer?.cancel()
        // The duration is measured from now to midnight, and ticks come every 100 ms so the
        // millisecond field keeps moving.
        refreshTimer = object : CountDownTimer(DateUtils.millisUntilMidnight(), 100L) {
            override fun onTick(millisUntilFinished: Long) {
                val formattedTime = DateUtils.formatCountdownHour(millisUntilFinished)
                if (!TextUtils.isEmpty(formattedTime)) {
                    val timeArray = formattedTime.split(":")
                    // Only a result with exactly four parts (hour, minute, second and millisecond)
                    // updates the views. An empty or differently shaped string leaves the previous
                    // text in place.
                    if (timeArray.size == 4) {
                        mDataBinding.tvHour.text = timeArray[0]
                        mDataBinding.tvMinute
                            .text = timeArray[1]
                        mDataBinding.tvSecond
                            .text = timeArray[2]
                        mDataBinding.tvMillisecond
                            .text = timeArray[3]
                    }
                }
            }

            override fun onFinish() {
                // At midnight the method calls itself. That recomputes millisUntilMidnight, so the
                // countdown continues into the next day.
                startCountdown()
            }
        }
        refreshTimer?.start()
    }
}
