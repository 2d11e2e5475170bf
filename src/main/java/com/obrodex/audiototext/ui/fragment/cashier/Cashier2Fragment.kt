/*
 * Renders a subscription checkout screen and starts payments for the chosen lifetime package.
 * onBind wires the lists, banner, marquees, animations, countdowns and LiveData observers. The
 * CashierEvents overrides and the retain dialogs feed pay-way choices and packages into the
 * activity-scoped CashierViewModel. Preferences.stringSettingE and lhLiveData select between two
 * package layouts; "L" means the standard layout and any other value the high-tier one. Several
 * shared VipPackage singletons have their isSelectCoupon flag changed while the screen is alive,
 * and onDestroy sets them back to true.
 */
package com.obrodex.audiototext.ui.fragment.cashier

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.ui.binding5.CardBinding3
import app.ui.binding5.MainContentBinding
import app.ui.binding5.ItemMenuNewBinding
import app.home.menu.AgreementTextVm
import app.home.menu.EvaluateItem
import app.audio.core.ui.adapter.FooterAdapter
import app.home.menu.HomeMenuVm
import app.home.menu.TitleItem
import app.cashier.ui.base.BottomMarqueeScrollListener
import app.cashier.ui.base.CashierEvents
import app.cashier.ui.base.CashierFadeListener
import app.cashier.ui.base.CashierPresenter
import app.cashier.ui.base.CashierScrollListener
import app.cashier.ui.base.CashierSpan
import app.cashier.ui.base.HiltCashierFragmentBase
import app.ui.dialog2.PayCallback
import app.ui.dialog2.PayWayListener
import app.share.popup.OrderItemView
import app.ui.binding.BaseBindingFragment
import app.ui.dialog.LoadingDialog
import app.frame.base.ext.view.isViewVisible
import app.frame.base.ext.view.observeEvent
import app.base.ui.ext.view.setVisibleOrGone
import scroller.TopSmoothScroller
import app.ui.helpers.DimensionUtils
import adapter.databinding.ItemAdapter
import app.login.LoginEntry
import app.multitype.core.adapter.MultiTypeAdapter
import app.multitype.core.adapter.PackageItemType
import com.alibaba.android.arouter.facade.annotation.Route
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.BPackageForever
import com.obrodex.audiototext.global.BPackageMonth
import com.obrodex.audiototext.global.BPackageYear
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.global.PackageForever
import com.obrodex.audiototext.global.PackageForeverHigh
import com.obrodex.audiototext.global.PackageRetainForever
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.BannerBean
import com.obrodex.audiototext.model.bean.CashierABLiveData
import com.obrodex.audiototext.model.bean.CashierLHLiveData
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCPayWay
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.bean.UserEvaluate
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.MainViewModel
import com.obrodex.audiototext.ui.dialog.RetainDialog
import com.obrodex.audiototext.ui.dialog.RetainHighDialog
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment
import com.obrodex.audiototext.utils.DateUtils
import com.wenld.wenldbanner.DefaultPageIndicator
import java.text.DecimalFormat
import java.util.WeakHashMap

/**
 * The route path lets this fragment be opened by path. It is both the screen and the CashierEvents
 * target that the binding, presenter and listeners call back into.
 */
@Route(path = "/app/vipNew")
@SuppressLint("SetTextI18n")
class Cashier2Fragment : HiltCashierFragmentBase<MainContentBinding>(), CashierEvents {

    /**
     * Activity-scoped, so the pay way and pay result survive this fragment and are shared with
     * other fragments of the same activity.
     */
    val mVm: CashierViewModel by activityViewModels()
    val mainVm: MainViewModel by activityViewModels()

    /**
     * Midnight countdown owned by updateCountdown; onPause cancels it and onResume recreates it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Adapter of rvPackage, set in onBind; it stays null until then, so callers use safe calls.
     */
    var multiTypeAdapter: MultiTypeAdapter? = null

    var selectedIndex = INDEX_DEFAULT
    /**
     * Whole-number difference between the original and current price of foreverPackage, computed
     * in onBind.
     */
    var priceDiff = 0
    /**
     * Fresh instances owned by this fragment; onBind observes abLiveData to redraw the package
     * list and lhLiveData to swap the coupon layout.
     */
    var abLiveData = CashierABLiveData()
    var lhLiveData = CashierLHLiveData()
    /**
     * A clone, so onPrepare's coupon toggle does not reach the shared BPackageForever until a
     * package click replaces this reference with a shared object.
     */
    var foreverPackage = BPackageForever.clone() as VipPackage
    var foreverHighPackage = PackageForeverHigh.FOREVER_HIGH.clone() as VipPackage
    /**
     * Replaced by whichever package a retain dialog returns, then paid for.
     */
    var retainPackage: VipPackage = PackageRetainForever.RETAIN_FOREVER

    lateinit var itemAdapter: ItemAdapter
    var flagB = true
    var flagA = true
    var payRequested = false
    var userScrolling = false
    var showUpgradeDialog = true
    lateinit var animator: ObjectAnimator

    /**
     * Lazy because requireBaseActivity() needs the fragment to be attached; the first access must
     * come after attachment.
     */
    val loadingDialog by lazy { LoadingDialog(requireBaseActivity()) }
    val menuLayoutManager by lazy { GridLayoutManager(requireBaseActivity(), 2) }
    val toolsMenuVm by lazy { ToolsMenuAdapter() }
    val topSmoothScroller by lazy { TopSmoothScroller(requireBaseActivity()) }
    val menuTitleVms by lazy { ArrayList<TitleItem>() }
    /**
     * Fixed grid of eight menu entries built from resource ids, with the literal label and count
     * passed to HomeMenuVm.
     */
    val vipPrivilegeVm by lazy {
        HomeMenuVm(requireBaseActivity(), "更多", 4).apply {
            setItems(
                arrayListOf(
                    HomeMenu(2131297107, 2131624384, 2131822267),
                    HomeMenu(2131297095, 2131624378, 2131821494),
                    HomeMenu(2131297110, 2131624380, 2131822140),
                    HomeMenu(2131297055, 2131624381, 2131822255),
                    HomeMenu(2131297072, 2131624379, 2131821926),
                    HomeMenu(2131296998, 2131624383, 2131820994),
                    HomeMenu(2131296973, 2131624382, 2131822230),
                    HomeMenu(2131296973, 2131624377, 2131820864),
                )
            )
        }
    }
    /**
     * Five fixed review entries, each an image resource, a display name and a text.
     */
    val userEvaluateVm by lazy {
        EvaluateItem().apply {
            setItems(arrayListOf(
                UserEvaluate(2131624067, "Lulu", "这个软件很好用，客服态度也很好，软件包含的功能特别多，一款顶多款软件，不需要再下载其他的软件了，非常实惠。"),
                UserEvaluate(2131624068, "林女士", "意外发现的一款语音翻译神器，语言很多，可以满足工作、学习、旅游时的翻译需要，最关键的是翻译效果好，很满意这款软件。"),
                UserEvaluate(2131624069, "Nana", "识别和翻译都很快速和准确，包含了多国的语言，功能又比较齐全，办公和出国旅游都可以用到，真是一个翻译掌中宝啊。"),
                UserEvaluate(2131624070, "Coco", "可以输入、语音、拍照、导入文件和图片来翻译，识别和翻译都很快速准确，用下来感觉还不错。"),
                UserEvaluate(2131624071, "赵同学", "很好用的一款翻译软件，还有其他很多种使用的功能，下载这一款软件就足够了。")
            ))
        }
    }
    /**
     * Holds a single fixed agreement text; updateProtocolTips replaces it through the agreementVm
     * alias.
     */
    val privacyPolicyVm by lazy {
        AgreementTextVm(requireBaseActivity()).apply {
            setItems(arrayListOf("购买前请阅读《用户协议》\n终身会员98元，按使用25年计算可得98元/25/365=0.01元，\n即每天实际使用成本约为0.01元"))
        }
    }

    /**
     * Four-column grid used by topList in onBind.
     */
    val contentLayoutManager by lazy { GridLayoutManager(requireBaseActivity(), 4) }
    /**
     * Index 0 is the fallback banner and indices 1 to 6 follow the Monday to Saturday branches of
     * the weekday match in onBind.
     */
    val dayThemes by lazy {
        arrayListOf(
            R.mipmap.vip_default_banner,
            R.mipmap.vip_monday_banner,
            R.mipmap.vip_tuesday_banner,
            R.mipmap.vip_wednesday_banner,
            R.mipmap.vip_thursday_banner,
            R.mipmap.vip_friday_banner,
            R.mipmap.vip_saturday_banner
        )
    }

    /**
     * Creating this adapter hides tvLabelPrice as a side effect, so the label is hidden on first
     * access and not at construction of the fragment.
     */
    val packageVm by lazy {
        PackageAdapter().also { adapter ->
            adapter.setItemRangeListener { _, position, _ ->
                adapter.selectedPos = position
                // A full refresh is needed because both the old and the new selected card change
                // colour.
                adapter.notifyDataSetChanged()
            }
            mDataBinding.tvLabelPrice.setVisibleOrGone(false)
        }
    }

    /**
     * Toggles the coupon check icon and mirrors its state onto foreverPackage. All rows are then
     * redrawn so each card re-reads isSelectCoupon.
     */
    override fun onPrepare() {
        EventTracker.trackClick("页面收银台", name = "优惠券")
        mDataBinding.iconImage.isSelected = !mDataBinding.iconImage.isSelected
        foreverPackage.isSelectCoupon = mDataBinding.iconImage.isSelected
        multiTypeAdapter?.also { adapter ->
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    // True when the cashier was opened from the launch flow
    fun isPaidOrDebugOn(): Boolean {
        // Equality against three fixed literals held in GlobalStrings.stringOne; any other value,
        // including an empty one, gives false.
        return GlobalStrings.stringOne == "启动收银台"
                || GlobalStrings.stringOne == "启动引导"
                || GlobalStrings.stringOne == "动画引导_跳过"
    }

    /**
     * Clears payRequested, so a payment from here is not marked as a retain-dialog purchase. A
     * value of "L" pays with foreverPackage; any other value, including null, pays with
     * foreverHighPackage.
     */
    override fun onLoad()  {
        payRequested = false
        if (lhLiveData.value == "L") {
            mVm.pay(foreverPackage, true)
        } else {
            mVm.pay(foreverHighPackage, true)
        }
    }

    /**
     * onRefresh and onReset each select one fixed RCPayWay; the chosen way reaches the binding
     * through the payWay observer in onBind.
     */
    override fun onRefresh()  {
        mVm.selectPayWay(RCPayWay.WECHAT)
    }

    override fun onReset()  {
        mVm.selectPayWay(RCPayWay.ALI)
    }

    /**
     * Routes the close action through the activity's back handling, so an override of that
     * handling can intercept it.
     */
    override fun exit() {
        requireBaseActivity().onBackPressed()
    }

    /**
     * "L" shows the package list and hides the high-tier coupon block; any other value does the
     * reverse. Each branch picks one of two agreement strings from the Config flags, and the
     * loading dialog started in onBind is dismissed at the end.
     */
    fun updateProtocolTips() {
        if (Preferences.stringSettingE == "L") {
            mDataBinding.llCouponContentHigh.setVisibleOrGone(false)
            mDataBinding.rvPackage.setVisibleOrGone(true)

            agreementVm.setItems(arrayListOf(getString(if (Config.isOppo() && Config.isVipProtocolShown) 2131821666 else 2131821665)))
        } else {
            mDataBinding.llCouponContentHigh.setVisibleOrGone(true)
            mDataBinding.rvPackage.setVisibleOrGone(false)
            agreementVm.setItems(arrayListOf(getString(if (Config.isOppo() && Config.isVipProtocolShown) 2131821668 else 2131821667)))
        }
        loadingDialog.dismiss()
    }

    /**
     * Alias read by onBind and updateProtocolTips, so both work on the same lazily built agreement
     * list.
     */
    val agreementVm get() = privacyPolicyVm

    /**
     * Two-column menu adapter in which only the item at position 0 is drawn as selected.
     */
    inner class ToolsMenuAdapter : BaseBindingFragment<ItemMenuNewBinding, TitleItem>(2131493498) {

        override fun bind(dataBinding: ItemMenuNewBinding, data: TitleItem, position: Int, count: Int) {
            dataBinding.title.setText(data.titleRes)
            dataBinding.root.isSelected = position == 0
        }

        override fun getSpanCount(): Int {
            return 2
        }
    }

    /**
     * Resource id of this fragment's layout.
     */
    override fun getLayoutId() = 2131493092

    // Back press: offers a retain dialog before leaving, unless disabled for this entry
    override fun isLazyLoadEnabled(): Boolean {
        // If either the animation container or the countdown text is visible, no dialog opens and
        // true is returned.
        if (!mDataBinding.rlAnimation.isViewVisible() && !mDataBinding.secondTextview.isViewVisible()) {
            // The preference that must be set depends on the entry check. A launch-flow entry
            // needs proxyPreference and any other entry needs debugModePreference; otherwise false
            // is returned.
            if (isPaidOrDebugOn()) {
                if (!Preferences.proxyPreference) {
                    return false
                }
            }

            if (!isPaidOrDebugOn()) {
                if (!Preferences.debugModePreference) {
                    return false
                }
            }

            // Same flag as updateProtocolTips, so the retain dialog matches the package layout on
            // screen.
            if (Preferences.stringSettingE == "L") {
                // The !! throws if payWay has not been set yet; the dialog is seeded with the
                // current way.
                val payWay = mVm.payWay.value!!
                val dialog = RetainDialog(payWay)
                dialog.listener = object : PayCallback {
                    // Marks the purchase as dialog-driven, stores the package and switches to the
                    // chosen way before paying. The ViewModel therefore sees the new way when pay
                    // runs.
                    override fun onPaySelected(payWay: RCPayWay, vipPackage: VipPackage) {
                        payRequested = true
                        retainPackage = vipPackage

                        mVm.selectPayWay(payWay)
                        mVm.pay(retainPackage, false)
                    }

                    // Closing the dialog finishes the whole activity, not just this fragment.
                    override fun close() {
                        requireBaseActivity().finish()
                    }
                }
                dialog.show(childFragmentManager, "retain")
            } else {
                val payWay = mVm.payWay.value!!
                val dialog = RetainHighDialog(payWay)
                dialog.listener = object : PayWayListener {
                    override fun onPayWaySelected(payWay: RCPayWay, vipPackage: VipPackage) {
                        payRequested = true
                        retainPackage = vipPackage

                        mVm.selectPayWay(payWay)
                        mVm.pay(retainPackage, false)
                    }

                    override fun close() {
                        requireBaseActivity().finish()
                    }
                }
                dialog.show(childFragmentManager, "retain")
            }
        }
        // Reached after a dialog was shown or when a visible view skipped it.
        return true
    }

    /**
     * Three-column adapter over the shared yearly, monthly and lifetime singletons. It highlights
     * selectedPos and lays each card out from the coupon state and the A/B group.
     */
    class PackageAdapter : BaseBindingFragment<CardBinding3, VipPackage>(2131493508) {
        var marginThird = 0
        var selectedPos = 0
        /**
         * Weak keys let card views that are no longer referenced be dropped. Each entry keeps the
         * view's first seen top margin, so the margin can be divided or restored on later binds.
         */
        private val baseTopMargins = WeakHashMap<View, Int>()

        init {
            setItems(arrayListOf<VipPackage>(BPackageForever, BPackageYear, BPackageMonth))
        }

        override fun getSpanCount(): Int {
            return 3
        }

        override fun bind(dataBinding: CardBinding3, data: VipPackage, position: Int, count: Int) {
            val selected = position == selectedPos
            dataBinding.container.isSelected = selected

            // The selected card gets the blue price colour and every other card the grey one, so a
            // rebind after a selection change recolours both.
            if (dataBinding.container.isSelected) {
                dataBinding.priceText.setTextColor(Color.parseColor("#1675FE"))
            } else {
                dataBinding.priceText.setTextColor(Color.parseColor("#333333"))
            }

            dataBinding.tvTitle.text = data.title

            // Comparison against the shared singletons, so a clone of BPackageForever is not
            // treated as the lifetime package here.
            val isForever = data == BPackageForever
            val isYearly = data == BPackageYear

            val df = DecimalFormat("#.##")
            val monthPrice = df.format(data.priceOfMonth)
            val yearlyPrice = df.format(data.amount)

            // The lifetime card shows the priceOfMonth figure with a per-day suffix. Other cards
            // use the per-month suffix; DecimalFormat "#.##" keeps at most two decimals, so 9.9
            // prints as 9.9 and 10.0 as 10.
            if (isForever) {
                dataBinding.tvNew.text = "￥$monthPrice/天"
            } else if (isYearly && "A" == "B") {
                dataBinding.tvNew.text = "￥$yearlyPrice/2年"
            } else {
                dataBinding.tvNew.text = "￥$monthPrice/月"
            }

            dataBinding.tvOld.setVisibleOrGone(true)

            dataBinding.tvNew.visibility = if (isYearly && "A" != "A") {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            dataBinding.tvOld.text = data.deprecatedDesc
            // The strike-through flag makes tvOld read as a crossed-out former price;
            // anti-aliasing is kept set alongside it.
            dataBinding.tvOld.paint.isAntiAlias = true
            dataBinding.tvOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // Without the coupon the card shows the undiscounted price as the main figure and
            // hides both the old and new price lines; with the coupon it shows discountInfo.
            if (!data.isSelectCoupon) {
                dataBinding.priceText.text = "￥" + data.deprecatedDesc
                dataBinding.tvOld.setVisibleOrGone(false)
                dataBinding.tvNew.setVisibleOrGone(false)
            } else {
                dataBinding.priceText.text = data.discountInfo
            }

            dataBinding.ivMark.setVisibleOrGone(isForever || isYearly)

            if (isForever) {
                dataBinding.ivMark.setImageResource(2131624905)
            } else {
                dataBinding.ivMark.setImageResource(2131624906)
            }

            // Only the B group's lifetime card gets the animated name and the recommend label; all
            // other cards keep the plain title.
            val showPriceView = Preferences.abTestGroup == "B" && isForever
            dataBinding.tvNameAni.setVisibleOrGone(showPriceView)

            val showCornerLabel = Preferences.abTestGroup == "B" && isForever
            dataBinding.tvRecommendLabe.setVisibleOrGone(showCornerLabel)

            dataBinding.tvNameAni.setTitle(data.title)
            dataBinding.rollerText.setTexts(arrayListOf("终身使用", "新人立减200"))

            // Overrides the visibility set earlier for ivMark: the mark is hidden whenever the
            // recommend label is shown.
            dataBinding.ivMark.setVisibleOrGone(!dataBinding.tvRecommendLabe.isViewVisible() && (isForever || isYearly))

            // Reads the visibility just set on tvNameAni, so the plain title and the animated name
            // are never shown together.
            dataBinding.tvTitle.setVisibleOrGone(!dataBinding.tvNameAni.isViewVisible())

            // The shrunken margin applies only while the animated name is shown. The else branch
            // restores the stored original, because a recycled card view may still carry a
            // shrunken margin from an earlier bind.
            if (dataBinding.tvNameAni.isViewVisible()) {
                dataBinding.priceText.apply {
                    val lp = layoutParams as LinearLayout.LayoutParams
                    // Integer division of the card's own top margin, kept per view, so a 31px top
                    // margin becomes 10px however often the card is bound.
                    marginThird = baseTopMargins.getOrPut(this) { lp.topMargin } / 3

                    lp.setMargins(lp.leftMargin, marginThird, lp.rightMargin, lp.bottomMargin)
                    layoutParams = lp
                }
            } else baseTopMargins[dataBinding.priceText]?.let { top ->
                val lp = dataBinding.priceText.layoutParams as LinearLayout.LayoutParams
                lp.topMargin = top
                dataBinding.priceText.layoutParams = lp
            }
        }
    }

    // Counts down before the close button becomes available
    val skipCountdown = object : CountDownTimer(4000, 1000) {
        // Integer division truncates, so 2500 ms left shows 2.
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000

            mDataBinding.secondTextview.text = seconds.toString()

            // Stops ticking once the shown value reaches zero and runs the finish step at once,
            // without waiting for the timer's own final callback.
            if (seconds <= 0) {
                cancel()
                onFinish()
            }
        }

        // Enables and shows the close button and hides the number. The flag-set branches in onBind
        // do the same steps directly.
        override fun onFinish() {
            mDataBinding.ivX.isEnabled = true
            mDataBinding.secondTextview.setVisibleOrGone(false)
            mDataBinding.ivX.setVisibleOrGone(true)
        }
    }

    /**
     * Cancels any running timer first, so repeated onResume calls never leave two timers writing
     * the same views.
     */
    fun updateCountdown() {
        countDownTimer?.cancel()

        // Runs until midnight with 100 ms ticks; onFinish calls this method again, so a new
        // countdown to the following midnight starts.
        countDownTimer = object : CountDownTimer(DateUtils.millisUntilMidnight(), 100) {
            override fun onFinish() {
                updateCountdown()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The formatted time must split on ":" into exactly four parts. Any other result,
                // or an empty string, leaves the previous text in place.
                val timeStr = DateUtils.formatCountdownHour(millisUntilFinished)
                if (!TextUtils.isEmpty(timeStr)) {
                    val parts = timeStr.split(":")
                    if (parts.size == 4) {
                        mDataBinding.priceText.text = parts[0]
                        mDataBinding.descText.text = parts[1]
                        mDataBinding.tipText.text = parts[2]
                        mDataBinding.timeText.text = parts[3]

                        // The same four parts are written to a second set of views, so both
                        // countdown displays stay in step.
                        mDataBinding.countText.text = parts[0]
                        mDataBinding.statusText.text = parts[1]
                        mDataBinding.noteText.text = parts[2]
                        mDataBinding.authorText.text = parts[3]
                    }
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Returns the same list instance as dayThemes, not a copy.
     */
    fun weekIcons(): ArrayList<Int> = dayThemes

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that onBind set when the screen was shown.
        Config.cloudControlFlag = false
        // The animator is lateinit and assigned only in onBind, so the check avoids an exception
        // if the view was never bound.
        if (::animator.isInitialized) {
            animator.cancel()
        }
        // After a package click, foreverPackage refers to one of these shared objects, and
        // onPrepare's toggle changes it in place. Resetting all three to true returns them to the
        // coupon-on state for the next screen that uses them.
        BPackageForever.isSelectCoupon = true
        BPackageYear.isSelectCoupon = true
        BPackageMonth.isSelectCoupon = true
        Log.e("demo--", "vip弹窗onDestroy")
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which rebuilds the timer, so the countdown only runs while the
        // screen is in the foreground.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        updateCountdown()
        // Re-checks the login state on every resume, with this fragment behind a CashierPresenter
        // to receive the result.
        LoginEntry.getInstance().checkLoginState(true, CashierPresenter(this))
    }

    override fun shouldShowStatusBar() = false

    /**
     * Sets the cloud-control flag that onDestroy clears. The binding is given this fragment as its
     * viewModel, so layout expressions can call the CashierEvents methods.
     */
    override fun onBind(dataBinding: MainContentBinding) {
        Log.e("demo", "show Cashier2Fragment")
        Config.cloudControlFlag = true
        dataBinding.viewModel = this
        dataBinding.topList.layoutManager = contentLayoutManager

        // An empty setting means the layout cannot be chosen yet. A loading dialog is shown, and
        // the observers below or the pay result later dismiss it.
        if (Preferences.stringSettingE.isEmpty()) {
            Log.v("demo--", "展示loading")
            loadingDialog.start()
        } else {
            updateProtocolTips()
        }

        // Both observers only redraw, so repeated emissions are harmless.
        observeLiveData(lhLiveData) { updateProtocolTips() }
        observeLiveData(abLiveData) { multiTypeAdapter?.notifyDataSetChanged() }

        // The coupon icon starts selected, which matches the isSelectCoupon value that onDestroy
        // restores to the shared packages.
        dataBinding.iconImage.isSelected = true

        // Pulses the pay button from full size to 80% and back every second, with no end.
        // onDestroy cancels it through the animator field.
        ObjectAnimator.ofPropertyValuesHolder(
            dataBinding.payLinearlayout,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f)
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = DecelerateInterpolator()
            startDelay = 100
        }.also {
            animator = it
            it.start()
        }

        // topList shows only the agreement text followed by a footer.
        itemAdapter = ItemAdapter(agreementVm, FooterAdapter(0, 1))
        mDataBinding.topList.adapter = itemAdapter

        mDataBinding.topList.addOnScrollListener(CashierScrollListener(this))

        // Builds a custom page indicator with a background and two dot drawables. refresh applies
        // the new ids before the indicator is attached.
        val indicator = DefaultPageIndicator<Any>(requireBaseActivity(), null)
        indicator.setBackgroundResource(2131231447)
        indicator.gravity = Gravity.CENTER
        indicator.pageIndicatorIds = intArrayOf(2131231448, 2131231452)
        indicator.refresh()

        // Five image-only banner pages whose title and link fields are empty.
        val defaultList = arrayListOf(
            BannerBean(2131623977, "", ""),
            BannerBean(2131623978, "", ""),
            BannerBean(2131623979, "", ""),
            BannerBean(2131623980, "", ""),
            BannerBean(2131623981, "", "")
        )
        mDataBinding.banner.setData(HomeToolsFragment.BannerPageFactory(), defaultList)
        mDataBinding.banner.setPageIndicator(indicator)
        val banner = mDataBinding.banner
        // The old view held in indicatorView is removed before indicatorView is replaced and the new indicator
        // is added. Otherwise both would stay in the banner.
        banner.removeView(banner.indicatorView)
        banner.indicatorView = indicator
        banner.addView(indicator)
        banner.setIndicatorAlign(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL)
        // Looping and touch scrolling are turned on after the data and indicator are in place.
        banner.canLoop = true
        banner.setTouchScroll(true)

        // The cast holds because the indicator was just added to the banner; it gets a 10 dp
        // bottom margin.
        val lp = indicator.layoutParams as RelativeLayout.LayoutParams
        lp.bottomMargin = DimensionUtils.dp2px(10f)
        indicator.layoutParams = lp

        dataBinding.linkText.text = getString(2131821118)
        // toInt truncates toward zero, so an originAmount of 128.9 and an amount of 98.0 give 30,
        // shown as "-30元".
        priceDiff = (foreverPackage.originAmount - foreverPackage.amount).toInt()

        mDataBinding.priceDiffText.text = "-${priceDiff}元"

        // foreverPackage is still the clone at this point. The countdown row shows only when its
        // id matches the standard lifetime package.
        mDataBinding.llCountDown.setVisibleOrGone(foreverPackage.id == PackageForever.FOREVER.id)

        // Rows are the Int indices 0 to 2, and each index maps to a package in this list by
        // position.
        val packageList = arrayListOf<VipPackage>(BPackageForever, BPackageYear, BPackageMonth)
        val indices = arrayListOf(0, 1, 2)
        mDataBinding.rvPackage.layoutManager = GridLayoutManager(requireBaseActivity(), 3)
        // Removing the item animator avoids the change animation on every full refresh that a
        // click triggers.
        mDataBinding.rvPackage.itemAnimator = null

        // Registered under the boxed Integer class because the list holds boxed values and the
        // lookup uses their runtime class.
        val packageType = PackageItemType<Int>(2131493508, 4)
        packageType.onBind = { itemBinding, position ->
            (itemBinding as CardBinding3).tvTitle.text = packageList[position].title
        }
        // Points foreverPackage at the shared singleton, not a copy, so later coupon toggles
        // change that object. That is why onDestroy resets all three.
        packageType.onClick = { _, position ->
            foreverPackage = packageList[position]
            multiTypeAdapter?.notifyDataSetChanged()
        }

        val mw = MultiTypeAdapter(indices)
        mw.typeMap[Int::class.javaObjectType] = packageType
        mDataBinding.rvPackage.adapter = mw
        multiTypeAdapter = mw

        val divider = requireBaseActivity().dividerBuilder()
            .size(resources.getDimensionPixelSize(2131166415))
            .showLastDivider()
            .build()
        mDataBinding.rvPackage.removeItemDecoration(divider)
        mDataBinding.rvPackage.addItemDecoration(divider)

        // Two marquees take the same order list, each with its own colour and drawable, and start
        // flipping at once.
        val item2 = OrderItemView(requireBaseActivity(), Color.parseColor("#FFF9E4B4"), 2131230954).apply {
            setData(UIDataProvider.getOrderList())
        }
        mDataBinding.marqueeTop.setMarqueeFactory(item2)
        mDataBinding.marqueeTop.startFlipping()

        val item1 = OrderItemView(requireBaseActivity(), Color.parseColor("#FFCC4900"), 2131231243).apply {
            setData(UIDataProvider.getOrderList())
        }
        mDataBinding.marqueeBottom.setMarqueeFactory(item1)
        mDataBinding.marqueeBottom.startFlipping()

        // Keeps the binding's pay way in step with the ViewModel; bindViewModel then connects the
        // ViewModel to this fragment.
        observeLiveData(mVm.payWay) { dataBinding.payWay = it }
        bindViewModel(mVm)

        // Any pay result closes the loading dialog, whichever step opened it.
        observeLiveData(mVm.payResult) { loadingDialog.dismiss() }

        // The scroll listener gets both the binding and this fragment, so it can change views and
        // call the CashierEvents methods.
        dataBinding.scrollContainer.setOnScrollChangeListener(BottomMarqueeScrollListener(dataBinding, this@Cashier2Fragment))

        val loginSuccessEvent =
            LiveEventBus.get(RCEvent.KEY_LOGIN_SUCCESS, RCEvent.LoginSuccess::class.java)
        // Tied to this fragment's lifecycle; each login success selects the same pay way as
        // onReset.
        loginSuccessEvent.observeEvent(this) {
            mVm.selectPayWay(RCPayWay.ALI)
        }

        // On first launch the stored weekday string decides whether today's intro runs. Every path
        // ends in one of two ways: the close button shows at once when the channel flag is set, or
        // it waits for the four-second countdown.
        if (Preferences.isFirstLaunch) {
            val now = DateUtils.formatWeekday(System.currentTimeMillis())

            // A match means today's intro already ran, so only the close-button handling is done.
            if (Preferences.dailyQuotaPreference == now) {
                if (Config.isHuaweiChannel) {
                    mDataBinding.ivX.isEnabled = true
                    mDataBinding.secondTextview.setVisibleOrGone(false)
                    mDataBinding.ivX.setVisibleOrGone(true)
                } else {
                    skipCountdown.start()
                }
            } else {
                // The weekday is stored before the intro runs, so the banner and scale animation
                // run only on the first visit that records this weekday.
                Preferences.dailyQuotaPreference = now

                // Weekday names other than Monday to Saturday, including Sunday, fall to index 0.
                val icon = when (DateUtils.formatWeekday(System.currentTimeMillis())) {
                    "星期一" -> weekIcons()[1]
                    "星期二" -> weekIcons()[2]
                    "星期三" -> weekIcons()[3]
                    "星期四" -> weekIcons()[4]
                    "星期五" -> weekIcons()[5]
                    "星期六" -> weekIcons()[6]
                    else -> weekIcons()[0]
                }
                mDataBinding.arrowImage.setImageResource(icon)

                if (Config.isHuaweiChannel) {
                    mDataBinding.ivX.isEnabled = true
                    mDataBinding.secondTextview.setVisibleOrGone(false)
                    mDataBinding.ivX.setVisibleOrGone(true)
                } else {
                    skipCountdown.start()
                }

                // Both axes scale from 20% to full size and settle at 90% over 1.5 s. The listener
                // is attached to the Y animator only, which ends together with the X one.
                val x = ObjectAnimator.ofFloat(
                    mDataBinding.playImage, View.SCALE_Y, 0.2f, 1f, 0.9f
                ).setDuration(1500)
                val y = ObjectAnimator.ofFloat(
                    mDataBinding.playImage, View.SCALE_X, 0.2f, 1f, 0.9f
                ).setDuration(1500)

                x.interpolator = LinearInterpolator()
                y.interpolator = LinearInterpolator()
                x.addListener(CashierFadeListener(this))
                x.start()
                y.start()
            }
        } else {
            if (Config.isHuaweiChannel) {
                mDataBinding.ivX.isEnabled = true
                mDataBinding.secondTextview.setVisibleOrGone(false)
                mDataBinding.ivX.setVisibleOrGone(true)
            } else {
                skipCountdown.start()
            }
        }

        // The link span and the colour span both start at offset 7, so the string needs at least
        // seven characters or setSpan throws. Without the Config flags the text stays unstyled and
        // hidden.
        val text = SpannableString(requireBaseActivity().getString(2131822007))
        if (Config.isOppo() && Config.isVipProtocolShown) {
            mDataBinding.tvVipAgreement.setVisibleOrGone(true)
            text.setSpan(CashierSpan(this), 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(
                ForegroundColorSpan(requireBaseActivity().resources.getColor(2131099737, null)),
                7,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            mDataBinding.tvVipAgreement.setVisibleOrGone(false)
        }
        // LinkMovementMethod is what makes the clickable span respond to taps.
        mDataBinding.tvVipAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvVipAgreement.text = text

        // Forces the pay button's top margin to zero and keeps the other three margins from the
        // layout.
        val toolLp = mDataBinding.payLinearlayout.layoutParams as ViewGroup.MarginLayoutParams
        toolLp.setMargins(toolLp.leftMargin, 0, toolLp.rightMargin, toolLp.bottomMargin)
        mDataBinding.payLinearlayout.layoutParams = toolLp
    }

    companion object {
        /**
         * Initial value of selectedIndex.
         */
        const val INDEX_DEFAULT = 0
    }

    /**
     * Toggles the coupon flag on the high-tier package. Unlike onPrepare it does not refresh the
     * adapter, since that package is shown in the separate coupon block.
     */
    override fun onShowMenu()  {
        EventTracker.trackClick("页面收银台", name = "优惠券")
        mDataBinding.iconImage.isSelected = !mDataBinding.iconImage.isSelected
        foreverHighPackage.isSelectCoupon = mDataBinding.iconImage.isSelected
    }
}
