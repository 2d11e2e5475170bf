/*
 * Shows a two-page pager, the history file list at position 0 and favorites at position 1, with a
 * styled tab header, a membership-expiry banner and live item counts in the tab labels.
 * handleArguments must run before initView: it sets the starting tab and OCR type and passes the
 * bundle on to the file page. initView then builds the page list and the header views, picks the
 * banner, wires the pager, loads the starting tab's data, selects that tab and subscribes to count
 * changes. Pager swipes, programmatic selection and header clicks all go through updateTabStyle
 * and set the pager's current item.
 */
package com.obrodex.audiototext.ui.fragment.home

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import app.account.user.session.UserSession
import app.ui.fragment.BaseBindingFragment
import app.ui.handlers.HiltRecordFragmentBase
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.ui.binding5.VoiceRecordBindingBase
import app.history.FragmentListAdapter
import app.ui.handlers.RecordTabListener
import app.ui.handlers.RecordVipClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.ui.base.TransInit
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel

@Route(path = "/app/record")
class HomeRecordFragment : HiltRecordFragmentBase<VoiceRecordBindingBase>() {
    /**
     * 当前ViewPager的页面选项id
     */
    var recordTab: Int = 0
        /**
         * Only handleArguments assigns this, so outside code can read the starting tab but cannot
         * change it.
         */
        private set
    private val favoritesViewModel by activityViewModels<RecordFavoritesModel>()
    private val recordViewModel by activityViewModels<RecordViewModel>()
    /**
     * When this is not OCR_ALL and the starting tab is 0, initView drops the favorites page and
     * shows a single tab.
     */
    private var ocrType = RCOcrType.OCR_ALL
    /**
     * Header views indexed by pager position. The property is lateinit and only initView assigns
     * it, so calling selectTab or onMenuClick before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menus: Array<View>
    /**
     * Lazy, so handleArguments can attach arguments to this instance before initView adds the same
     * instance to the pager.
     */
    val recordFileFragment : RecordFileFragment by lazy {
        RecordFileFragment()
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    override fun handleArguments(args: Bundle) {
        recordTab = args.getInt("record", DEFAULT_TAB_INDEX)
        // The cast is to a non-null type, so a bundle without "ocrType" makes this line throw
        // instead of keeping OCR_ALL.
        ocrType = args.getSerializable("ocrType") as RCOcrType
        args.getBoolean("checkAllFiles")
        // The whole bundle is forwarded, so the file page receives the same "record", "ocrType"
        // and "checkAllFiles" values.
        recordFileFragment.arguments = args
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP. True styles the first page: left label at 17sp in
     * black, right at 15sp, title hidden and icon shown. False mirrors the sizes and colours,
     * shows the title and hides the icon. Both branches hide the two record buttons.
     */
    fun updateTabStyle(isMainTab: Boolean) {
        if (isMainTab) {
            binding.leftLabelText.setTextSize(2, 17f)
            binding.rightLabelText.setTextSize(2, 15f)
            binding.leftLabelText.setTextColor(getColor2(com.hd.trans.R.color.black))
            binding.rightLabelText.setTextColor(getColor2(R.color.label_text))
            binding.rightIconImage.setImageResource(R.mipmap.ic_aq)
            CommonUtils.setVisibleOrGone(binding.titleText, false)
            CommonUtils.setVisibleOrGone(binding.rightIconImage, true)
            CommonUtils.setVisibleOrGone(binding.recordButtonRight, false)
            CommonUtils.setVisibleOrGone(binding.recordButtonLeft, false)
        } else {
            CommonUtils.setVisibleOrGone(binding.titleText, true)
            CommonUtils.setVisibleOrGone(binding.rightIconImage, false)
            binding.titleText.setText(resources.getString(R.string.action_batch_target))
            binding.leftLabelText.setTextSize(2, 15f)
            binding.rightLabelText.setTextSize(2, 17f)
            binding.rightLabelText.setTextColor(getColor2(com.hd.trans.R.color.black))
            binding.leftLabelText.setTextColor(getColor2(R.color.label_text))
            binding.rightIconImage.setImageResource(R.mipmap.ic_arrow_right)
            CommonUtils.setVisibleOrGone(binding.recordButtonRight, false)
            CommonUtils.setVisibleOrGone(binding.recordButtonLeft, false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_record
    }

    override fun initView(dataBinding: VoiceRecordBindingBase) {
        // List order fixes the pager positions and must match the order of menus.
        var fragmentList: ArrayList<BaseBindingFragment<*>> = arrayListOf(recordFileFragment, RecordFavoritesFragment())
        // In single-page mode both the page list and menus shrink to one entry, and the right
        // header is hidden.
        if (ocrType != RCOcrType.OCR_ALL && recordTab == 0) {
            TransInit.getTrackerListener().view("历史记录")
            CommonUtils.setVisibleOrGone(dataBinding.rightLayout, false)
            menus = arrayOf(dataBinding.leftLayout)
            fragmentList = arrayListOf(recordFileFragment)
        } else {
            TransInit.getTrackerListener().view("收藏夹")
            menus = arrayOf(dataBinding.leftLayout, dataBinding.rightLayout)
        }
        val userSession = UserSession.instance
        val centerLayout = dataBinding.centerLayout
        // A timed VIP never sees the banner. Other active members see a countdown only with 7 or
        // fewer days left. Inactive users see "expired" only if their user info has a non-empty
        // vip value.
        if (userSession.isVipActive()) {
            if (userSession.isTimedVip()) {
                CommonUtils.setVisibleOrGone(centerLayout, false)
            } else if (userSession.getVipDaysLeft() <= 7) {
                CommonUtils.setVisibleOrGone(centerLayout, true)
                val colorDanger = getColor2(R.color.color_D71B33)
                val colorSpan = ForegroundColorSpan(colorDanger)
                val spannableString = SpannableStringBuilder("会员还有" + userSession.getVipDaysLeft() + "过期")
                // Colours the character at index 4, the first one after the four-character prefix.
                // For example, 3 days left gives "会员还有3过期", and the "3" is drawn in the danger
                // colour.
                spannableString.setSpan(colorSpan, 4, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                dataBinding.hintText.text = spannableString
                dataBinding.centerLayout.setBackgroundResource(R.drawable.bg_vip_center_tip)
            } else {
                CommonUtils.setVisibleOrGone(centerLayout, false)
            }
        } else {
            if (userSession.getUserInfo().vip.isEmpty()) {
                CommonUtils.setVisibleOrGone(centerLayout, false)
            } else {
                CommonUtils.setVisibleOrGone(centerLayout, true)
                dataBinding.hintText.text = "会员已过期"
                dataBinding.centerLayout.setBackgroundResource(R.drawable.bg_vip_expired_tip)
            }
        }
        dataBinding.centerLayout.setOnClickListener(RecordVipClickListener(this))
        // A limit of 4 is above the page count of at most 2, so every page stays alive while the
        // user switches tabs.
        dataBinding.viewPager.offscreenPageLimit = 4
        dataBinding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragmentList)
        // Swipes go through selectTab, so the header styling follows the visible page.
        CommonUtils.setOnPageSelected(dataBinding.viewPager) { position ->
            when (position) {
                0 -> EventTracker.trackClick("收藏夹", name = "切换到历史记录")
                1 -> EventTracker.trackClick("翻译历史", name = "切换到收藏夹")
            }
            selectTab(position)
        }

        // Only the starting tab's data is requested here.
        if (recordTab == 0) {
            favoritesViewModel.loadFavorites()
        } else {
            recordViewModel.queryAllRecordSize(ocrType)
        }
        // Runs after the adapter is set, so assigning currentItem inside selectTab can move the
        // pager.
        selectTab(recordTab)

        dataBinding.setRecordFragment(RecordTabListener(this, dataBinding))
        val observable = LiveEventBus.get("KEY_FILE_COUNT_CHANGED", RCEvent.FileCount::class.java)
        // The history count event rewrites the left label through the all_history format string.
        CommonUtils.observeEvent(observable, this) { fileCount: RCEvent.FileCount ->
            dataBinding.leftLabelText.text = String.format(getString(R.string.all_history), fileCount.number)
        }
        val fileChangeObservable = LiveEventBus.get("KEY_FAVORITES_COUNT_CHANGED", RCEvent.FavoritesCount::class.java)
        // This event and the ViewModel observer below apply the same rule: on the favorites page,
        // a count of 0 or less hides the title and icon, and the right label always shows the new
        // count.
        CommonUtils.observeEvent(fileChangeObservable, this) { fileCount: RCEvent.FavoritesCount ->
            if (binding.viewPager.getCurrentItem() == 1 && fileCount.number <= 0) {
                CommonUtils.setVisibleOrGone(binding.titleText, false)
                CommonUtils.setVisibleOrGone(binding.rightIconImage, false)
            }
            dataBinding.rightLabelText.setText(String.format(getString(R.string.favorites_history), fileCount.number))
        }

        observeLiveData(favoritesViewModel.favoritesCountLiveData) {
            if (binding.viewPager.getCurrentItem() == 1 && it <= 0) {
                CommonUtils.setVisibleOrGone(binding.titleText, false)
                CommonUtils.setVisibleOrGone(binding.rightIconImage, false)
            }
            dataBinding.rightLabelText.setText(String.format(getString(R.string.favorites_history), it))
        }
    }

    fun selectTab(position: Int) {
        // Marks only this view as selected. Clearing the others is left to onMenuClick.
        menus[position].isSelected = true
        when (position) {
            0 -> updateTabStyle(true)
            1 -> updateTabStyle(false)
        }
        binding.viewPager.currentItem = position
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
        @JvmStatic
        fun onMenuClick(fragment: HomeRecordFragment, v: View) {
            for (menuView in fragment.menus) {
                menuView.isSelected = menuView == v
                var position = 1
                if (v == fragment.binding.leftLayout) {
                    fragment.updateTabStyle(true)
                    position = 0
                } else if (v == fragment.binding.rightLayout) {
                    fragment.updateTabStyle(false)
                } else {
                    fragment.updateTabStyle(true)
                    position = DEFAULT_TAB_INDEX
                }
                fragment.binding.viewPager.currentItem = position
            }
        }
    }


    interface RecordActionListener {
        fun onHistoryTabSelected()
        fun onFavoritesTabSelected()
        fun onBackPressed2()
        fun onRefresh()
    }
}
