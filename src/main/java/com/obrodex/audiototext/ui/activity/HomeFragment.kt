/*
 * Runs the app's home screen: it swaps tab pages inside one content container and keeps the
 * header, bottom bar, coupon strips and animated icons in line with the user's membership state.
 * Two lifecycle guards come first: a restored instance state in onCreate, or a missing user stream
 * in onResume, relaunches StarterActivity in a cleared task, and redirectedToStarter then skips
 * the rest of the view work. initView runs only when a user stream exists; it picks layout variant
 * A or B from Preferences.currentTab, sets the starting tab, attaches click listeners and
 * event-bus observers, and starts background setup. Each onResume recomputes isVip, may show a
 * payment dialog, calls refreshVipViews, replays switchTab(currentTab) and consumes any pending
 * imported file. The state shared across these steps is currentTab, isVip, showCoupon and
 * firstResume.
 */
package com.obrodex.audiototext.ui.activity

import app.frame.base.ext.view.observeEvent
import app.base.ui.ext.view.setVisibleOrGone
import app.login.LoginEntry
import app.analytics.EventTracker
import app.analytics.GlobalStrings
import app.module.core.common.HomeToolsEntity
import app.ui.binding5.ItemDetailBinding
import app.ui.listener.AlreadyImportToastRunnable
import app.module.core.ui.home.ArrowClickListener
import app.ui.listener.CouponCloseClickListener
import app.ui.listener.CouponHideClickListener
import app.ui.listener.CouponOpenClickListener
import app.ui.listener.CustomerServiceAction
import app.ui.listener.CustomerServiceClickListener
import app.ui.listener.CustomerServiceClickListener2
import app.ui.listener.HomeClickListener
import app.ui.listener.HomeDrawerClickListener
import app.ui.listener.HomeDrawerToggleClickListener
import app.ui.listener.HomeFragmentBase
import app.ui.listener.HomeFragmentClick
import app.ui.listener.HomeFragmentClickListener2
import app.ui.listener.HomeFragmentClickListener3
import app.ui.listener.HomeFragmentClickListener
import app.ui.listener.HomeTabBounceTask
import app.ui.listener.RedDotClickListener
import app.ui.listener.HomeFragmentSecondClick
import app.ui.listener.HomeFragmentTabClickListener
import app.ui.listener.HomeImageObserver
import app.ui.listener.HomeLayoutListener
import app.ui.listener.HomeRedDotClickListener
import app.ui.listener.HomeRedPacketClickListener
import app.ui.listener.HomeUserInfoObserver
import app.ui.listener.SpeckMenuClickListener
import app.ui.listener.ToggleLayoutClick
import app.ui.listener.ViewHolderClickListener
import app.module.core.ui.home.pending.PendingImport
import app.ui.listener2.AiItemMenuPanel
import app.account.user.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.config.VipType
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hd.trans.db.DataBaseMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.global.VipPackage
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.NoPaymentDialog
import com.obrodex.audiototext.ui.fragment.NewHomeFragment
import com.obrodex.audiototext.ui.fragment.TextTranslateFragment
import com.obrodex.audiototext.ui.fragment.cashier.CashierHomeFragment
import com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel
import com.obrodex.audiototext.ui.fragment.home.HomeProfileFragment
import com.obrodex.audiototext.ui.fragment.home.HomeToolsFragment
import com.obrodex.audiototext.ui.fragment.home.ToolsSearchViewModel
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.fragment.app.activityViewModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref

@Route(path = "/app/homeFragment")
class HomeFragment : HomeFragmentBase<ItemDetailBinding>() {
    /**
     * Cached child pages. switchTab looks each one up again by its class-name tag before use, so a
     * page that FragmentManager restored is reused and not added a second time.
     */
    var textTranslateFragment: TextTranslateFragment? = null
    /**
     * Set in onCreate when the fragment is being restored. After that, onPause returns at once,
     * and onResume returns right after its login check, so the views of a page that is being
     * replaced are left alone.
     */
    var redirectedToStarter = false
    var homeToolsFragment: HomeToolsFragment? = null
    var showSpeechTips = false
    var showRecordTips = false
    var homeProfileFragment: HomeProfileFragment? = null
    var aiTranslateFragment: AiItemMenuPanel? = null
    /**
     * Tab index. Branches 0, 3, 4 and 5 belong to layout A and branches 6, 7, 8 and 9 to layout B.
     * initView sets it to 0 or 6, and every resume replays it through switchTab.
     */
    var currentTab = defaultTabIndex
    /**
     * activityViewModels() shares one instance with the host activity and with any sibling
     * fragment that asks for it.
     */
    val cashierViewModel: CashierViewModel by activityViewModels()
    var cashierHomeFragment: CashierHomeFragment? = null
    val recordViewModel: RecordViewModel by activityViewModels()
    var newHomeFragment: NewHomeFragment? = null
    /**
     * Overwritten by switchTab with the label of the tab it shows.
     */
    var pageTitle: String = "首页"
    /**
     * Both coupon strips appear only while this is true; refreshVipViews combines it with the
     * membership checks.
     */
    var showCoupon = true
    /**
     * lateinit: onResume uses it when a pending file exists, and reading it before it has been
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var quickToast: QuickToast

    companion object {
        /**
         * Also passed to saveMenus as the menu slot on first resume.
         */
        const val defaultTabIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system re-created this fragment. Instead of rebuilding the
        // page, the code starts StarterActivity over again and marks the fragment so later
        // lifecycle calls do nothing.
        if (savedInstanceState != null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back cannot
            // return to this page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            redirectedToStarter = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (redirectedToStarter) return

        // Pauses the two animated views; refreshVipViews restarts or cancels them on the next
        // resume.
        mDataBinding.lavVipIcon.pauseAnimation()
        mDataBinding.animStart.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // This check runs before the redirectedToStarter guard, so a missing user stream always
        // sends the user to StarterActivity and stops all further work.
        if (LoginEntry.getInstance().userLiveData == null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            return
        }

        if (redirectedToStarter) return

        // Reading currentPkg.id can throw NumberFormatException. On that error the stored package
        // is replaced by a new VipPackage, and flagSetting and isHapticEnabled are cleared.
        try {
            Log.e("wzh--", "HomeFragment--->onResume--->Preferences.currentPkg.id:" + Preferences.currentPkg.id)
        } catch (e: NumberFormatException) {
            Log.e("wzh--", "HomeFragment--->onResume--->Preferences.currentPkg NumberFormatException")
            Preferences.currentPkg = VipPackage()
            Preferences.flagSetting = false
            Preferences.isHapticEnabled = false
        }

        // Only a lifetime membership counts. For example, a non-empty vip string with
        // VipType.MONTH gives false, and only VipType.FOREVER gives true.
        isVip = if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            data.vip != null && data.vip.isNotEmpty() && data.vipType == VipType.FOREVER
        } else {
            false
        }

        // The dialog is shown only to users without a lifetime membership who have a stored
        // package with a non-zero id and flagSetting on. Its close callback is set before show().
        if (!isVip && Preferences.currentPkg.id != 0 && Preferences.flagSetting) {
            val dialog = NoPaymentDialog
            NoPaymentDialog.pendingCallback = DialogCloseListener(dialog, this)
            dialog.show(childFragmentManager, "home")
        }
        // Runs before switchTab; branches 6, 7 and 8 of switchTab call it a second time.
        refreshVipViews()

        // Replays the saved tab so that child-page visibility matches currentTab after returning
        // to this page.
        switchTab(currentTab)
        val context = requireBaseActivity()!!
        // A pending import is handled once. The file is tracked by type (PDF, Word, PPT or Excel;
        // other types are not tracked), a toast is posted, and the field is cleared so the next
        // resume does not repeat this.
        PendingImport.pendingFile?.let {
            val localFilePath = it.path
            when {
                FileUtils.isPdfFile(localFilePath) -> {
                    EventTracker.trackView(name = "导入外部PDF文件")
                }

                FileUtils.isWordFile(localFilePath) -> {
                    EventTracker.trackView(name = "导入外部Word文件")
                }

                FileUtils.isPPtFile(localFilePath) -> {
                    EventTracker.trackView(name = "导入外部PPT文件")
                }

                FileUtils.isExcelFile(localFilePath) -> {
                    EventTracker.trackView(name = "导入外部Excel文件")
                }
            }
            quickToast.run {
                // Posted 200 ms later on a Handler made on the calling thread; the runnable
                // receives this fragment and the activity.
                Handler().postDelayed(
                    AlreadyImportToastRunnable(this@HomeFragment, context), 200
                )
            }
            PendingImport.pendingFile = null
        }
        // First-resume menu seeding. If HomeToolsEntity.homeMenus is empty, homeMenus2 is saved to
        // slot 0. Separately, a non-empty Preferences.homeMenus is saved to slot 1, so both saves
        // can run.
        if (firstResume) {
            firstResume = false
            if (HomeToolsEntity.homeMenus.isEmpty()) {
                toolsSearchViewModel.init { toolsSearchViewModel.saveMenus(Preferences.homeMenus2, defaultTabIndex) }
            }
            if (Preferences.homeMenus.isNotEmpty()) {
                toolsSearchViewModel.init { toolsSearchViewModel.saveMenus(Preferences.homeMenus, 1) }
            }
        }
        // Cleared on every resume that gets past both guards.
        Preferences.isForceOffline = false
    }

    /**
     * Builds one transaction: the target page is found by its class-name tag or added under that
     * tag, the other pages of the same group are hidden, the target is shown, and the transaction
     * is committed. A tab value with no branch still shows the header and resets the title text,
     * but commits a transaction with no fragment changes.
     */
    fun switchTab(tab: Int) {
        // The header bar and title are reset first; each branch then overrides them as needed.
        val trans = childFragmentManager.beginTransaction()
        mDataBinding.headRelativelayout.setVisibleOrGone(true)
        mDataBinding.tvNote2.text = getString(R.string.app_name)
        when (tab) {
            // Layout A branches (0, 3, 4, 5) hide only TextTranslate, AiItemMenuPanel, HomeTools
            // and HomeProfile pages. Layout B branches (6, 7, 8, 9) hide only NewHome, HomeTools,
            // HomeProfile and CashierHome pages.
            5 -> {
                currentTab = 5
                pageTitle = "我的"
                EventTracker.trackClick("首页", name = "我的")
                // The profile tab hides the header bar.
                mDataBinding.headRelativelayout.setVisibleOrGone(false)
                mDataBinding.tvNote2.text = getString(R.string.mine)
                // Looking the page up by tag first lets an existing instance be reused. A new one
                // is added under the same tag so the next lookup finds it.
                homeProfileFragment = childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) as HomeProfileFragment?
                if (homeProfileFragment == null) {
                    homeProfileFragment = HomeProfileFragment()
                    trans.add(R.id.rl_content, (homeProfileFragment)!!, HomeProfileFragment::class.java.name)
                }
                if (childFragmentManager.findFragmentByTag(TextTranslateFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(TextTranslateFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(AiItemMenuPanel::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(AiItemMenuPanel::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name)!!)
                }
                trans.show(homeProfileFragment!!)
            }

            4 -> {
                currentTab = 4
                pageTitle = "更多工具"
                EventTracker.trackClick("首页", name = "更多工具")
                mDataBinding.tvNote2.text = getString(R.string.menu)
                homeToolsFragment = childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) as HomeToolsFragment?
                if (homeToolsFragment == null) {
                    homeToolsFragment = HomeToolsFragment()
                    trans.add(R.id.rl_content, (homeToolsFragment)!!, HomeToolsFragment::class.java.name)
                }
                if (childFragmentManager.findFragmentByTag(TextTranslateFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(TextTranslateFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(AiItemMenuPanel::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(AiItemMenuPanel::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name)!!)
                }
                trans.show(homeToolsFragment!!)
            }

            3 -> {
                currentTab = 3
                pageTitle = "AI翻译"

                EventTracker.trackClick("首页", name = "AI翻译")
                mDataBinding.tvNote2.text = "AI翻译"
                aiTranslateFragment = childFragmentManager.findFragmentByTag(AiItemMenuPanel::class.java.name) as AiItemMenuPanel?
                if (aiTranslateFragment == null) {
                    aiTranslateFragment = AiItemMenuPanel()
                    trans.add(R.id.rl_content, (aiTranslateFragment)!!, AiItemMenuPanel::class.java.name)
                }
                if (childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(TextTranslateFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(TextTranslateFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name)!!)
                }
                trans.show(aiTranslateFragment!!)
            }

            0 -> {
                pageTitle = "首页"
                currentTab = 0
                EventTracker.trackClick("首页", name = "文本翻译")
                textTranslateFragment = childFragmentManager.findFragmentByTag(TextTranslateFragment::class.java.name) as TextTranslateFragment?
                if (textTranslateFragment == null) {
                    textTranslateFragment = TextTranslateFragment()
                    trans.add(R.id.rl_content, (textTranslateFragment)!!, TextTranslateFragment::class.java.name)
                }
                if (childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(AiItemMenuPanel::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(AiItemMenuPanel::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name)!!)
                }
                trans.show(textTranslateFragment!!)
            }

            // The profile branch for layout B; unlike branch 5, it also refreshes the membership
            // views.
            8 -> {
                currentTab = 8
                pageTitle = "我的"
                EventTracker.trackClick("底部栏", name = "我的icon")

                mDataBinding.headRelativelayout.setVisibleOrGone(false)
                mDataBinding.tvNote2.text = getString(R.string.mine)
                homeProfileFragment = childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) as HomeProfileFragment?
                if (homeProfileFragment == null) {
                    homeProfileFragment = HomeProfileFragment()
                    trans.add(R.id.rl_content, (homeProfileFragment)!!, HomeProfileFragment::class.java.name)
                }
                if (childFragmentManager.findFragmentByTag(NewHomeFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(NewHomeFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(CashierHomeFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(CashierHomeFragment::class.java.name)!!)
                }
                trans.show(homeProfileFragment!!)
                refreshVipViews()
            }

            9 -> {
                currentTab = 9
                pageTitle = "我的"
                // The shared GlobalStrings values are set before the cashier page is shown.
                GlobalStrings.stringTwo = ""
                GlobalStrings.stringOne = "会员icon"
                EventTracker.trackClick("底部栏", name = "会员icon")

                mDataBinding.headRelativelayout.setVisibleOrGone(false)
                mDataBinding.tvNote2.text = getString(R.string.mine)
                cashierHomeFragment =
                    childFragmentManager.findFragmentByTag(CashierHomeFragment::class.java.name) as CashierHomeFragment?
                if (cashierHomeFragment == null) {
                    cashierHomeFragment = CashierHomeFragment()
                    trans.add(
                        R.id.rl_content, (cashierHomeFragment)!!, CashierHomeFragment::class.java.name
                    )
                }
                if (childFragmentManager.findFragmentByTag(NewHomeFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(NewHomeFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name)!!)
                }
                trans.show(cashierHomeFragment!!)
                // Hides both coupon strips. This branch does not call refreshVipViews, so the
                // strips stay hidden until a later refresh, such as the next resume or a switch to
                // tab 6, 7 or 8.
                mDataBinding.llCoupon.setVisibleOrGone(false)
                mDataBinding.llCouponUp.setVisibleOrGone(false)
            }

            7 -> {
                currentTab = 7
                pageTitle = "更多工具"
                EventTracker.trackClick("底部栏", name = "工具icon")

                mDataBinding.tvNote2.text = getString(R.string.menu)
                homeToolsFragment = childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) as HomeToolsFragment?
                if (homeToolsFragment == null) {
                    homeToolsFragment = HomeToolsFragment()
                    trans.add(R.id.rl_content, (homeToolsFragment)!!, HomeToolsFragment::class.java.name)
                }
                if (childFragmentManager.findFragmentByTag(NewHomeFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(NewHomeFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(CashierHomeFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(CashierHomeFragment::class.java.name)!!)
                }
                trans.show(homeToolsFragment!!)
                refreshVipViews()
            }

            6 -> {
                pageTitle = "首页"
                currentTab = 6
                EventTracker.trackClick("底部栏", name = "首页icon")

                newHomeFragment = childFragmentManager.findFragmentByTag(NewHomeFragment::class.java.name) as NewHomeFragment?
                if (newHomeFragment == null) {
                    newHomeFragment = NewHomeFragment()
                    trans.add(R.id.rl_content, (newHomeFragment)!!, NewHomeFragment::class.java.name)
                }
                if (childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeToolsFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(HomeProfileFragment::class.java.name)!!)
                }
                if (childFragmentManager.findFragmentByTag(CashierHomeFragment::class.java.name) != null) {
                    trans.hide(childFragmentManager.findFragmentByTag(CashierHomeFragment::class.java.name)!!)
                }
                trans.show(newHomeFragment!!)
                refreshVipViews()
            }
        }
        // commit() schedules the changes to run later on the main thread; committing after the
        // state has been saved throws IllegalStateException.
        trans.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_detail
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun initView(dataBinding: ItemDetailBinding) {
        Log.e("hfy", "show HomeFragment")
        // The whole setup depends on the login module having a user stream; without one, onResume
        // redirects instead.
        if (LoginEntry.getInstance().userLiveData != null) {
            // Observed with the activity as the lifecycle owner, so updates keep arriving for as
            // long as the activity lives.
            LoginEntry.getInstance().userLiveData.observe(requireActivity(), HomeUserInfoObserver(this))
            val isSpeechTranslate = Preferences.currentTab != "B"
            // The speech tip is shown only outside variant "B" and only when no upload is pending.
            mDataBinding.ivSpeckTips.setVisibleOrGone(isSpeechTranslate && Preferences.pendingUploadFile.not())
            requireBaseActivity().runOnUiThread(HomeTabBounceTask(this))
            recordViewModel.queryAllRecordSize(RCOcrType.OCR_ALL)
            mDataBinding.rlTop.viewTreeObserver.addOnGlobalLayoutListener(HomeLayoutListener(this))

            mDataBinding.llLeftMenuA.setVisibleOrGone(Preferences.currentTab == "A")
            mDataBinding.llRightMenuA.setVisibleOrGone(Preferences.currentTab == "A")
            mDataBinding.llLeftMenuB.setVisibleOrGone(Preferences.currentTab != "A")
            mDataBinding.llRightMenuB.setVisibleOrGone(Preferences.currentTab != "A")
            mDataBinding.tabTranslate.isSelected = Preferences.currentTab == "A"
            mDataBinding.tvNumber.isSelected = Preferences.currentTab != "A"
            // The starting tab depends on the layout variant: "A" starts at 0 (layout A group) and
            // anything else starts at 6 (layout B group).
            currentTab = if (Preferences.currentTab == "A") 0 else 6
            if (Preferences.currentTab != "A") {
                // Outside variant "A", animStart is enlarged 1.5 times and truncated to int; for
                // example, 100×60 px becomes 150×90 px.
                val layoutParams = mDataBinding.animStart.layoutParams
                layoutParams.width = (layoutParams.width * 1.5).toInt()
                layoutParams.height = (layoutParams.height * 1.5).toInt()
                mDataBinding.animStart.layoutParams = layoutParams
            }
            // Records are read synchronously from the database. Only the list size is used, as the
            // starting value of the IntRef passed to TransTimesCallback.
            val recordList = DataBaseMgr.getInstance().getAllRecords(false, false)
            // Profile-picture change events are delivered to HomeImageObserver for as long as this
            // fragment's lifecycle is active.
            LiveEventBus.get<Any>("changeUserHeader").observe(this, HomeImageObserver(this, mDataBinding))

            mDataBinding.viewRedDot.setVisibleOrGone(Preferences.autoPunctuation)
            mDataBinding.viewRedDotB.setVisibleOrGone(Preferences.autoPunctuation)
            //添加监听事件
            mDataBinding.tabTranslate.setOnClickListener(HomeFragmentClick(this))
            // Each listener receives the fragment, the binding or both, so it can call switchTab,
            // updateTabSelection or refreshVipViews, or change views directly.
            mDataBinding.tvSection.setOnClickListener(HomeFragmentClickListener3(this))
            mDataBinding.rlMiddle.setOnClickListener(HomeClickListener(this))
            mDataBinding.tvUnit.setOnClickListener(HomeFragmentTabClickListener(this))
            mDataBinding.ivBadge2.setOnClickListener(HomeDrawerClickListener(this))
            mDataBinding.cardMain.setOnClickListener(HomeDrawerToggleClickListener(this))
            mDataBinding.tvNumber.setOnClickListener(ToggleLayoutClick(mDataBinding))
            mDataBinding.tabProfile.setOnClickListener(HomeRedDotClickListener(this, mDataBinding))
            mDataBinding.tvValue.setOnClickListener(HomeFragmentClickListener2(this))
            mDataBinding.tvExtra2.setOnClickListener(HomeFragmentSecondClick(this))
            mDataBinding.ivLogo.setOnClickListener(CustomerServiceClickListener2(this))
            mDataBinding.rlFooter2.setOnClickListener(RedDotClickListener(this, mDataBinding))
            mDataBinding.ivSpeckTips.setOnClickListener(ViewHolderClickListener(mDataBinding))
            mDataBinding.ivTick.setOnClickListener(SpeckMenuClickListener(this, mDataBinding))
            mDataBinding.tvFooter.setOnClickListener(CouponOpenClickListener(this))
            mDataBinding.llCoupon.setOnClickListener(HomeFragmentClickListener(this))
            mDataBinding.llCouponUp.setOnClickListener(HomeRedPacketClickListener(this))
            mDataBinding.ivFlag.setOnClickListener(CouponCloseClickListener(mDataBinding, this))
            mDataBinding.ivStar.setOnClickListener(CouponHideClickListener(mDataBinding, this))
            mDataBinding.clBody.setOnClickListener(CustomerServiceClickListener(this))
            mDataBinding.ivArrow.setOnClickListener(ArrowClickListener(mDataBinding))
            // Sets a process-wide helper on the login module singleton; any later assignment
            // replaces it.
            LoginEntry.getInstance().dialogHelper = CustomerServiceAction.INSTANCE
            // Binds cashierViewModel through the base class before its payResult is observed on
            // the next line.
            bindViewModel(cashierViewModel)
            observeLiveData(cashierViewModel.payResult, VipStatusCallback(this))
            // Record-count updates are passed to TransTimesCallback together with the starting
            // count from the database read above.
            observeLiveData(recordViewModel.recordCount, TransTimesCallback(Ref.IntRef().apply { element = recordList.size }, this))
            // Set to true on every initView; onResume clears it only when reading the stored
            // package fails.
            Preferences.isHapticEnabled = true

            // Sticky: the libraries usually finish loading during the splash, before this page observes.
            val liveEvent = LiveEventBus.get<Boolean>("SO_LIBRARY_LOADED")
            liveEvent.observeSticky(requireBaseActivity(), EventBusObserver(this)::invoke)

            // Looks up a language entry by a fixed name and deletes it; this runs on every
            // initView.
            val language = DataBaseMgr.getInstance().getLanguageByName("夏威夷语")
            DataBaseMgr.getInstance().deleteLanguage(language)

            // Long values posted to TRANSLATE_PROGRESS are delivered to TransFileTaskListener,
            // bound to this fragment.
            LiveEventBus.get<Long>("TRANSLATE_PROGRESS")
                .observeEvent(this, TransFileTaskListener)

            // When RecognizeApp has not finished initializing, HomeTransFileTask2 runs on the IO
            // dispatcher in its own CoroutineScope, which is not cancelled together with this
            // fragment.
            if (!RecognizeApp.getInstance().isInitialized) {
                CoroutineScope(Dispatchers.IO).launch(block = HomeTransFileTask2())
            }
        }
    }

    /**
     * Written on each resume that gets past the guards; it is true only for a lifetime membership
     * (see the check in onResume).
     */
    var isVip: Boolean = false

    /**
     * Marks as selected only the bottom-bar view whose id equals the given id. An id that matches
     * none of the eight views clears them all.
     */
    fun updateTabSelection(id: Int) {
        mDataBinding.tabTranslate.isSelected = (mDataBinding.tabTranslate.id == id)
        mDataBinding.tvSection.isSelected = (mDataBinding.tvSection.id == id)
        mDataBinding.tvHeader.isSelected = (mDataBinding.tvHeader.id == id)
        mDataBinding.tvUnit.isSelected = (mDataBinding.tvUnit.id == id)
        mDataBinding.tvNumber.isSelected = (mDataBinding.tvNumber.id == id)
        mDataBinding.tabProfile.isSelected = (mDataBinding.tabProfile.id == id)
        mDataBinding.tvValue.isSelected = (mDataBinding.tvValue.id == id)
        mDataBinding.tvExtra2.isSelected = (mDataBinding.tvExtra2.id == id)
    }

    /**
     * Rebuilds every view that depends on membership from UserSession. The VIP icon hides for a
     * lifetime membership, llCoupon needs an inactive membership plus showCoupon, and llCs is
     * shown only for a lifetime membership.
     */
    fun refreshVipViews() {
        mDataBinding.lavVipIcon.setVisibleOrGone(UserSession.isForeverVip().not())
        mDataBinding.llCoupon.setVisibleOrGone((UserSession.isVipActive()
            .not()) && showCoupon)

        mDataBinding.llCs.setVisibleOrGone(UserSession.isForeverVip())
        // llCouponUp is updated only in variant "A"; in other variants its current visibility is
        // kept.
        if (Preferences.currentTab == "A") {
            mDataBinding.llCouponUp.setVisibleOrGone(UserSession.isTimedVip() && showCoupon)
        }
        // Upgrade caption by current level: MONTH gets one price text, QUARTER and YEAR share
        // another, and any other level, including none, gets an empty string.
        mDataBinding.tvCaption.text = when (UserSession.vipLevel) {
            VipType.MONTH -> {
                "终身仅需￥30"
            }

            VipType.QUARTER, VipType.YEAR -> {
                "终身仅需￥10"
            }

            else -> ""
        }
        // Lifetime members get both animations cancelled. Everyone else gets them looping, which
        // also restarts them after onPause paused them.
        if (UserSession.isForeverVip()) {
            mDataBinding.lavVipIcon.cancelAnimation()
            mDataBinding.animStart.cancelAnimation()
        } else {

            mDataBinding.lavVipIcon.loop(true)
            mDataBinding.lavVipIcon.playAnimation()
            mDataBinding.animStart.loop(true)
            mDataBinding.animStart.playAnimation()
        }
        mDataBinding.tvExtra2.text = if (UserSession.isForeverVip()) "权益" else "会员"
    }

    /**
     * Cleared on the first resume that gets past the guards, so the menu seeding runs once per
     * fragment instance.
     */
    var firstResume = true

    /**
     * Resolved lazily by the delegate on first access, so using it in onResume works as long as
     * the fragment is attached to its activity.
     */
    val toolsSearchViewModel: ToolsSearchViewModel by activityViewModels()
}
