/*
 * Builds the tools home page: a grid list (rvFun) of titled groups of tool menus, a horizontal tab
 * strip (bottomList) naming those groups, and a rotating banner. onBind builds the grid adapter
 * from title and menu adapters and adds section decorations. When a user LiveData exists, it also
 * wires the banner, the tab strip, the scroll listener and the user observer. onResume then
 * refreshes the common and recent groups from HomeToolsEntity, Preferences and toolsSearchVm.
 * Restoring from saved state, or a missing user LiveData, restarts StarterActivity and makes
 * onResume return early.
 */
package com.obrodex.audiototext.ui.fragment.home

import app.base.ui.ext.view.setVisibleOrGone
import scroller.TopSmoothScroller
import adapter.databinding.BaseAdapter
import adapter.databinding.ItemAdapter
import shared.list.core.decoration.SpaceItemDecoration
import app.ui.binding5.HomePageBinding
import app.ui.binding5.SingleTextBinding
import app.ui.binding5.TextPairBindingBase
import app.home.menu.FunctionItemVm
import app.home.menu.HomeMenuVm
import app.home.menu.SpacerHolder
import app.home.menu.TipsItem
import app.ui.handlers.HiltBaseFragment
import app.ui.handlers.HomeToolsManagerClickListener
import shared.app.core.ui.pages.home.ToolsBannerClickListener
import app.ui.handlers.ToolsScrollListener
import app.ui.handlers.ToolsSearchClickListener
import app.ui.handlers.ToolsSearchNewTabClickListener
import app.ui.handlers.ToolsUserObserver
import shared.app.core.util.decoration.SectionDecoration
import app.image.loader.ImageLoader
import app.analytics.GlobalStrings
import app.module.core.common.HomeToolsEntity
import app.analytics.EventTracker
import app.ui.binding.BaseBindingFragment
import shared.banner.core.holder.BannerHolderCreator
import app.ui.adapter.ItemViewHolder

import app.login.LoginEntry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.frame.views.CenterLayoutManager
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.BannerBean
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.ui.view.banner.BannerGlideImageLoader

@Route(path = "/app/tools")
class HomeToolsFragment : HiltBaseFragment<ViewDataBinding>() {
    val toolsSearchVm by activityViewModels<ToolsSearchViewModel>()
    /**
     * Runs when a tab is picked. It does nothing unless setSelectedIndex reports a change, so
     * tapping the current tab twice scrolls nothing. On a change it smooth-scrolls the tab strip
     * to the tab. A negative positionOffset leaves the content list where it is. Otherwise
     * isUserScrolling is cleared before topSmoothScroller starts moving rvFun to that offset.
     */
    fun onMenuSelected(index: Int, positionOffset: Int) {
        if (menuVm.setSelectedIndex(index)) {
            (menuLayoutManager).smoothScrollToPosition((binding as HomePageBinding).bottomList, RecyclerView.State(), index)
            if (positionOffset >= 0) {
                isUserScrolling = false
                topSmoothScroller.targetPosition = positionOffset
                (contentLayoutManager).startSmoothScroll(topSmoothScroller)
            }
        }
    }

    /**
     * Starts true; onMenuSelected sets it false just before it starts a programmatic content
     * scroll.
     */
    var isUserScrolling = true
    /**
     * -1 means no pending position. transVm's onPositionChanged callback sets it, and onResume
     * re-binds that adapter item when it is 0 or more.
     */
    private var pendingScrollPosition = -1
    /**
     * Assigned in onBind and replaced by updateRecentUse. updateToolList and onResume read it, so
     * onBind must run before either of them.
     */
    private lateinit var adapter: ItemAdapter
    /**
     * Until updateToolList runs, this is the same list object as HomeToolsEntity.homeMenus; after
     * that it is a private copy.
     */
    var toolList: ArrayList<HomeMenu> = HomeToolsEntity.homeMenus
    private var recentUseList: ArrayList<HomeMenu> = HomeToolsEntity.bottomMenus
    /**
     * Set when StarterActivity is launched from onCreate or onBind; onResume then returns before
     * touching adapter or view models.
     */
    private var redirectedToStarter = false
    /**
     * Copies the list so later changes to the caller's list do not reach the adapters. It pushes
     * the copy into commonVm and tipsVm, then re-binds adapter item 2.
     */
    private fun updateToolList(toolList: List<HomeMenu>) {
        this.toolList = ArrayList(toolList)
        commonVm.setItems(this.toolList)
        tipsVm.functionList = this.toolList
        adapter.notifyItemChanged(2)
    }

    /**
     * Stores a copy and hands it to recentUseVm. The rebuild check compares only the first item's
     * title with the recent-use title, not the list size. If onBind built the adapter without the
     * recent group (first item is titleItemList[1]), the titles differ and a full adapter with the
     * recent group is built and attached, even for an empty list. The cast assumes item 0 is a
     * FunctionTitleVm, which holds for both layouts built here.
     */
    private fun updateRecentUse(recentUseList: List<HomeMenu>) {
        this.recentUseList = ArrayList(recentUseList)
        recentUseVm.setItems(this.recentUseList)
        //最近使用分组尚未显示时重建适配器
        if (titleItemList[0].titleRes != (adapter.getItem(0) as FunctionTitleVm).titleRes) {
            adapter = ItemAdapter(
                titleItemList[0], recentUseVm,
                titleItemList[1], commonVm,
                titleItemList[2], transVm, titleItemList[3],
                audio2TextVm, titleItemList[4], scanVm, titleItemList[5],
                wordsDistinguishVm, SpacerHolder()
            )
            (binding as HomePageBinding).rvFun.adapter = adapter
        }
    }


    /**
     * Horizontal, not reversed, used by the tab strip; onMenuSelected scrolls it directly.
     */
    private val menuLayoutManager by lazy {
        CenterLayoutManager(
            requireBaseActivity(),
            RecyclerView.HORIZONTAL,
            false
        )
    }
    /**
     * Reused for every tab jump; onMenuSelected sets its targetPosition before each start.
     */
    private val topSmoothScroller by lazy { TopSmoothScroller(requireBaseActivity()) }
    /**
     * Six spans (3 * 2) for the grid of groups in rvFun.
     */
    val contentLayoutManager by lazy {
        GridLayoutManager(
            requireBaseActivity(),
            3 * 2
        )
    }

    override fun getLayoutId(): Int = R.layout.home_page
    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    //提示
    private val tipsVm: TipsItem by lazy { TipsItem(toolList, "可通过右上角【管理】工具选择添加【常用功能】") }

    /**
     * 最近使用
     */
    private val recentUseVm by lazy {
        // Filled from recentUseList at first access, so onBind's itemCount check sees
        // HomeToolsEntity.bottomMenus as it was when the fragment was created.
        HomeMenuVm(
            requireBaseActivity(),
            "更多_最近",
            3
        ).apply { setItems(recentUseList) }
    }

    /**
     * 常用功能
     */
    private val commonVm: HomeMenuVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply {
            setItems(toolList)
        }
    }

    /**
     * 全能识别
     */
    private val universalRecognitionVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getUniversalRecognition()) }
    }

    /**
     * 音视频转文字
     */
    private val audio2TextVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getAudio2TextTools()) }
    }

    /**
     * 图片工具
     */
    private val imageToolVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getImageTools()) }
    }

    /**
     * 测量工具
     */
    private val measureVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getMeasureTools()) }
    }

    /**
     * 二维码
     */
    private val qrCodeVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getQRCordTools()) }
    }

    /**
     * 计数
     */
    private val countVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getCountTools()) }
    }

    /**
     * 扫描
     */
    private val scanVm by lazy { FunctionItemVm(requireBaseActivity(), "更多").apply { setItems(UIDataProvider.getScanTools()) } }

    /**
     * 证件照
     */
    private val idPhotoVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getIdentificationPhotoTools()) }
    }

    /**
     * AR识物
     */
    private val arVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getARTools()) }
    }

    /**
     * 修复工具
     */
    private val repairVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.getRepairTools()) }
    }

    /**
     * 文字识别
     */
    private val wordsDistinguishVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.wordsDistinguish()) }
    }

    /**
     * 翻译
     */
    private val transVm by lazy {
        // The only menu view model with a position callback; the position it reports is stored for
        // onResume to re-bind.
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3, onPositionChanged = {
                pendingScrollPosition = it

            }
        ).apply { setItems(UIDataProvider.getHomeTransTools()) }
    }

    /**
     * pdf编辑
     */
    private val pdfEditVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.homeToolsPdfEdit()) }
    }

    /**
     * pdf变换
     */
    private val pdfChangeVm by lazy {
        HomeMenuVm(
            requireBaseActivity(),
            "更多",
            3
        ).apply { setItems(UIDataProvider.homeToolsPdfChange()) }
    }

    /**
     * Tab strip adapter whose items are titleItemList; it keeps the selected index that
     * onMenuSelected checks.
     */
    private val menuVm: MenuTabItem by lazy { MenuTabItem() }
    /**
     * The order is relied on elsewhere: index 0 is the recent-use title that updateRecentUse
     * compares against, indexes 0 to 5 are paired with menu adapters in onBind, and the same list
     * feeds the tab strip.
     */
    val titleItemList by lazy {
        arrayListOf(
            FunctionTitleVm(R.string.home_tools_group_recent_used),
            FunctionTitleVm(R.string.home_tools_group_common),
            FunctionTitleVm(R.string.home_tools_group_trans),
            FunctionTitleVm(R.string.home_tools_group_audio_video),
            FunctionTitleVm(R.string.home_tools_group_scan),
            FunctionTitleVm(R.string.home_tools_group_word)
        )

    }

    /**
     * A non-null saved state means the fragment is being recreated; the task is cleared and
     * StarterActivity started instead of restoring this page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            redirectedToStarter = true
        }
    }

    /**
     * Order matters here. The tracking names are set first, then the pending item is re-bound and
     * saved menus are pushed through toolsSearchVm. Last, the recent and common groups are
     * refreshed from HomeToolsEntity.
     */
    override fun onResume() {
        super.onResume()
        if (redirectedToStarter) return
        EventTracker.trackView(name = "更多")
        GlobalStrings.stringThree = "更多"
        if (pendingScrollPosition >= 0) {
            adapter.notifyItemChanged(pendingScrollPosition)
        }
        // Saved menus go through toolsSearchVm.init and are stored with type 1; the second branch
        // below uses type 0.
        if (Preferences.homeMenus.isNotEmpty()) {
            toolsSearchVm.init {
                toolsSearchVm.saveMenus(Preferences.homeMenus, 1)
            }
        }
        if (HomeToolsEntity.bottomMenus.isNotEmpty()) {
            updateRecentUse(HomeToolsEntity.bottomMenus)
        }
        // Only when the in-memory common list is empty but a saved one exists is it reloaded
        // through toolsSearchVm. In every other case, including both being empty, the current
        // HomeToolsEntity list is shown.
        if (HomeToolsEntity.homeMenus.isEmpty() && Preferences.homeMenus2.isNotEmpty()) {
            toolsSearchVm.init {
                toolsSearchVm.saveMenus(Preferences.homeMenus2, 0)
            }
        } else {
            updateToolList(HomeToolsEntity.homeMenus)
        }
    }

    /**
     * A user counts as VIP when the vip list is non-empty and its first entry's auth_value is
     * later than nowtime. For example, auth_value 200 with nowtime 100 gives isVip true, so the
     * banner gets 2 images without home_tools_banner_one; otherwise it gets all 3.
     */
    fun setupBanner() {
        var isVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val userInfo: UserInfo = LoginEntry.getInstance().userLiveData.value
            if (userInfo.vip != null) {
                isVip = userInfo.vip.isNotEmpty() &&
                        userInfo.vip[0].auth_value > userInfo.nowtime
            }
        }
        val bannerData = if (isVip) {
            arrayListOf(
                BannerBean(R.drawable.home_tools_banner_two, "", ""),
                BannerBean(R.drawable.home_tools_banner_normal, "", "")
            )
        } else {
            arrayListOf(
                BannerBean(R.drawable.home_tools_banner_one, "", ""),
                BannerBean(R.drawable.home_tools_banner_two, "", ""),
                BannerBean(R.drawable.home_tools_banner_normal, "", "")
            )
        }
        (binding as HomePageBinding).banner.apply {
            // count is taken from the same list so the banner's page count matches its images.
            imageList = bannerData
            count = bannerData.size
            bannerListener = ToolsBannerClickListener(this@HomeToolsFragment)
            imageLoader = BannerGlideImageLoader()
            start()
        }
    }

    override fun onBind(binding: ViewDataBinding) {
        binding as HomePageBinding
        // A null value becomes an empty list, so updateRecentUse always gets a list and may add
        // the recent group to the adapter.
        observeLiveData(toolsSearchVm.secondaryMenus) {
            Log.e("jdoe", "mToolsSearchViewModel.recentUseFunList")
            val recentUseList = ArrayList<HomeMenu>()
            if (it == null) {
                recentUseList.addAll(arrayListOf())
            } else {
                recentUseList.addAll(it)
            }
            updateRecentUse(recentUseList)
        }

        binding.moreView.setOnClickListener(ToolsSearchNewTabClickListener(this, binding))
        binding.titleView.setOnClickListener(ToolsSearchClickListener(this, binding))
        binding.rvFun.layoutManager = contentLayoutManager
        binding.rvFun.addItemDecoration(SpaceItemDecoration(5 * 10))

        // The recent-use title and adapter are left out when recentUseVm is empty; updateRecentUse
        // adds them later.
        adapter = if (recentUseVm.itemCount == 0) {
            ItemAdapter(
                titleItemList[1], commonVm,
                titleItemList[2], transVm, titleItemList[3],
                audio2TextVm, titleItemList[4], scanVm, titleItemList[5],
                wordsDistinguishVm, SpacerHolder()
            )
        } else {
            ItemAdapter(
                titleItemList[0], recentUseVm,
                titleItemList[1], commonVm,
                titleItemList[2], transVm, titleItemList[3],
                audio2TextVm, titleItemList[4], scanVm, titleItemList[5],
                wordsDistinguishVm, SpacerHolder()
            )
        }
        // Runs after adapter is assigned, because it re-binds an adapter item.
        updateToolList(HomeToolsEntity.homeMenus)
        binding.rvFun.adapter = adapter
        // Each call adds its own SectionDecoration to rvFun, so every listed view model gets a
        // separate decoration.
        addFunctionDecoration(audio2TextVm)
        addFunctionDecoration(pdfChangeVm)

        addFunctionDecoration(pdfEditVm)

        addFunctionDecoration(transVm)

        addFunctionDecoration(imageToolVm)

        addFunctionDecoration(idPhotoVm)

        addFunctionDecoration(repairVm)

        addFunctionDecoration(qrCodeVm)

        addFunctionDecoration(scanVm)

        addFunctionDecoration(countVm)

        addFunctionDecoration(measureVm)

        addFunctionDecoration(arVm)

        addFunctionDecoration(wordsDistinguishVm)

        addFunctionDecoration(universalRecognitionVm)

        // Without a user LiveData the app restarts at StarterActivity. The observer, scroll
        // listener, banner and tab strip are then never set up.
        if (LoginEntry.getInstance().userLiveData == null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            redirectedToStarter = true
        } else {
            // The observer is tied to the fragment's lifecycle (the view is cached and this runs
            // once), so it is removed when the fragment is destroyed.
            LoginEntry.getInstance().userLiveData.observe(this, ToolsUserObserver(this))
            binding.rvFun.addOnScrollListener(ToolsScrollListener(this))

            setupBanner()
            binding.bottomList.apply {
                layoutManager = menuLayoutManager
                // The tab strip shows the same title objects as the grid, so a tab click hands its
                // FunctionTitleVm straight to the range listener below.
                menuVm.setItems(titleItemList)
                adapter = ItemAdapter(menuVm)
            }
            // A tab click passes the tapped position and that title's positionOffset to
            // onMenuSelected.
            menuVm.setItemRangeListener { data, position, _ ->
                onMenuSelected(position, (data as FunctionTitleVm).positionOffset)
            }
        }
    }


    /**
     * Tab item adapter: the item at selectedIndex is bound with its root view selected, and
     * selectedIndex starts at 0.
     */
    private inner class MenuTabItem :
        BaseBindingFragment<SingleTextBinding, FunctionTitleVm>(R.layout.item_home_tools_menu_tab) {
        private var selectedIndex = 0
        /**
         * Returns true and refreshes only on a real change. For example, with index 0 selected,
         * picking 2 returns true; picking 2 again returns false.
         */
        fun setSelectedIndex(index: Int): Boolean {
            return if (selectedIndex != index) {
                selectedIndex = index
                refresh()
                true
            } else {
                false
            }
        }

        override fun bind(binding: SingleTextBinding, data: FunctionTitleVm, position: Int, count: Int) {
            val item = data
            binding.label.setText(item.titleRes)
            binding.root.isSelected = position == selectedIndex
        }
    }

    /**
     * Group header holding a single item, its own string resource id, which init adds.
     */
    inner class FunctionTitleVm(val titleRes: Int) :
        BaseBindingFragment<TextPairBindingBase, Int>(R.layout.adapter_home_tools_group_title) {

        init {
            setItem(titleRes)
        }

        override fun getSpanCount(): Int {
            return 1
        }

        override fun bind(binding: TextPairBindingBase, data: Int, position: Int, count: Int) {
            val title = data
            Log.d("adapterPosition", "position = $position")
            binding.subtitleText.setText(title)
            // Only the common-functions header shows the manage button, but every header gets the
            // click listener.
            binding.tvManage.setVisibleOrGone(title == R.string.home_tools_group_common)
            binding.tvManage.setOnClickListener(HomeToolsManagerClickListener(this@HomeToolsFragment))
        }
    }

    /**
     * Each call adds one more decoration to rvFun; nothing here removes earlier ones.
     */
    private fun addFunctionDecoration(vm: BaseAdapter<*>) {
        (binding as HomePageBinding).rvFun.addItemDecoration(SectionDecoration(vm))
    }

    /**
     * Banner page factory with a single view type that inflates home_tools_banner_item for every
     * page.
     */
    class BannerPageFactory : BannerHolderCreator {
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
            position: Int
        ): ItemViewHolder {
            return ItemViewHolder.create(context, parent, R.layout.home_tools_banner_item)
        }

        override fun bindViewHolder(
            context: Context,
            holder: ItemViewHolder,
            position: Int,
            data: Any
        ) {
            // Data must be a BannerBean, or the cast throws. Its image resource is loaded into
            // bannerView, with pic_default passed to ImageLoader.load.
            data as BannerBean
            val imageView = holder.getView(R.id.bannerView) as ImageView
            ImageLoader.load(imageView, data.imageRes, R.drawable.pic_default)
        }

        /**
         * Always 0, matching the single layout created in createViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return 0
        }
    }
}
