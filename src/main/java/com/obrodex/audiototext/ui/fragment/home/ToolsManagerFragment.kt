/*
 * Lets the user build an ordered list of at most nine "common tools" from several tool categories,
 * then saves it or discards it. Every category section and the top grid share the same
 * functionList taken from the arguments, so adds and reorders mutate it in place. An offer from
 * any category goes through mBlock, which checks for duplicates and the limit, then appends to the
 * grid and the list. Any change sets hasChanges, so leaving asks, through a dialog, whether to
 * exit or save. Saving copies the list into HomeToolsEntity.homeMenus and Preferences.homeMenus,
 * shows a toast and finishes the activity.
 */
package com.obrodex.audiototext.ui.fragment.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import adapter.databinding.ItemAdapter
import app.frame.common.util.view.clickAction
import app.frame.common.util.view.showBetterToastMessage
import app.ui.binding5.ListBinding3
import app.module.core.common.HomeToolsEntity
import app.analytics.EventTracker
import app.ui.dialog2.CommonTitleTipDialog
import app.ui.handlers.HiltManagerFragmentBase
import app.home.menu.FunctionManagerVm
import app.home.menu.MenuGridSection
import app.home.menu.SpacerHolder
import app.ui.main.view.menu.TipsManageVm
import app.home.menu.TitleItem2
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.HomeMenu
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.Preferences

@Route(path = "/app/TOOLS_MANAGER_FRAGMENT")
class ToolsManagerFragment : HiltManagerFragmentBase<ListBinding3>() {
    /**
     * Working copy shared by reference with commonVm and every FunctionManagerVm; nothing is
     * persisted until the tvRight save path runs.
     */
    lateinit var functionList: ArrayList<HomeMenu>
    lateinit var adapter: ItemAdapter
    /**
     * Set by adds, reorders and the grid's item callback, and never reset here, so once true every
     * exit through isLazyLoadEnabled shows the dialog.
     */
    var hasChanges = false
    val tipsManageVm by lazy {
        TipsManageVm()
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * The left button ("exit directly") finishes without saving; the right button ("save") clicks
     * tvRight, so it runs exactly the same save-and-finish path as the toolbar.
     */
    private val mTipsDialog: CommonTitleTipDialog by lazy {
        val leftClick: () -> Unit = {
            requireBaseActivity().finish()
        }
        val rightClick: () -> Unit = {
            binding.tvRight.performClick()
        }
        CommonTitleTipDialog(
            requireBaseActivity(),
            "",
            "当前编辑尚未保存",
            "直接退出",
            "保存"
        ).apply {
            rightCallback = rightClick
            leftCallback = leftClick
        }
    }

    /**
     * Handler for a tool offered from a category section; it accepts an item only when it is
     * absent from functionList and the list holds fewer than 9.
     */
    private val mBlock: (HomeMenu) -> Unit by lazy {
        { value ->
            val list = functionList
            // The two checks are independent, so offering an item that is already present when the
            // list is full (size 9) shows both toasts and adds nothing.
            if (list.contains(value)) showBetterToastMessage("该功能已经添加过了")
            //功能块最多添加9个
            if (list.size >= 9) showBetterToastMessage("常用工具最多添加9个功能，超出请先移除后再添加")

            val tt = list.contains(value)
            // Example: with 8 items and a new value, it is inserted at position 8 and the size
            // becomes 9; the next offer is then rejected.
            if (!tt && list.size < 9) {
                hasChanges = true
                // Reading commonVm here builds it lazily if it does not exist yet.
                val itemAdapterExtension = commonVm.adapter

                // 获取插入位置（即当前列表的最后一个位置）
                val position = itemAdapterExtension.itemCount

                // 使用 `add` 方法将项目添加到 `items` 列表
                itemAdapterExtension.items.add(position, value)

                // 通知适配器插入成功
                itemAdapterExtension.notifyItemRangeInserted(position, 1)

                // The list is appended only after the adapter insert; the adapter insert uses
                // itemCount, not list.size, as its position.
                list.add(value)
            }
        }
    }

    /**
     * Called by the grid with the reordered list; an empty list is ignored, otherwise functionList
     * is replaced in place so every holder of the reference sees the new order.
     */
    private val mBlockDisplacement: (List<HomeMenu>) -> Unit by lazy {
        { value ->
            if (value.isNotEmpty()) {
                hasChanges = true
                functionList.clear()
                functionList.addAll(value)
            }
        }
    }

    /**
     * Grid of the chosen tools, built on functionList. Its item callback walks every category
     * section and refreshes the matching entry with the "update_add_icon" payload, so each section
     * can redraw that tool's add state.
     */
    private val commonVm: MenuGridSection by lazy {
        MenuGridSection(requireBaseActivity(), functionList, mBlockDisplacement) { value ->
            mVmList.forEach { i ->
                hasChanges = true
                val index = i.items.indexOf(value)
                // indexOf returns -1 in sections that do not contain the item, so only sections
                // listing it are notified.
                if (index != -1) i.notifyPayloadChanged(index, "update_add_icon")
            }
        }.apply {
            setItem(functionList)
        }
    }

    /**
     * Every category section below gets the same title, list and mBlock handler; only the tool
     * source passed to setTools differs.
     */
    private val transVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getHomeTransTools())
        }
    }

    private val arVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getARTools())
        }
    }

    private val wordsDistinguish by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.wordsDistinguish())
        }
    }

    private val pdfChange by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.homeToolsPdfChange())
        }
    }

    private val pdfEditVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.homeToolsPdfEdit())
        }
    }

    private val repairVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getRepairTools())
        }
    }

    private val universalRecognitionVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getUniversalRecognition())
        }
    }

    private val audio2TextVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getAudio2TextTools())
        }
    }

    private val idPhotoVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getIdentificationPhotoTools())
        }
    }

    private val scanVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getScanTools())
        }
    }

    private val imageToolVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getImageTools())
        }
    }

    private val measureVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getMeasureTools())
        }
    }

    private val qrCodeVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getQRCordTools())
        }
    }

    private val countVm by lazy {
        FunctionManagerVm(requireBaseActivity(), "管理工具", functionList, mBlock).apply {
            setTools(UIDataProvider.getCountTools())
        }
    }

    /**
     * The first read builds all 14 listed sections, including those that are not placed in the
     * adapter, and the grid callback iterates all of them.
     */
    private val mVmList by lazy {
        arrayListOf(transVm, arVm, wordsDistinguish, pdfChange, pdfEditVm, repairVm, universalRecognitionVm, audio2TextVm, idPhotoVm, scanVm, imageToolVm, measureVm, qrCodeVm, countVm)
    }

    /**
     * Used as the exit handler: it shows the unsaved-changes dialog when hasChanges is true,
     * otherwise it finishes at once, and it returns true in both cases.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (hasChanges) {
            mTipsDialog.showDialog()
        } else {
            requireBaseActivity().finish()
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_list_container_3

    override fun shouldShowStatusBar() = false

    override fun handleArguments(args: Bundle) {
        // The Bundle must carry a serialized ArrayList under "functionList"; a missing value makes
        // the non-null cast throw.
        functionList = args.getSerializable("functionList") as ArrayList<HomeMenu>
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackViewWithDefaults(pageName = "管理工具")

        // Relies on initView having already assigned adapter; it redraws every section after
        // returning to this screen.
        adapter.notifyDataSetChanged()
    }

    override fun initView(dataBinding: ListBinding3) {
        // The grid has 6 spans; how many spans each item takes is up to the item types in the
        // adapter.
        binding.itemList.layoutManager = GridLayoutManager(requireBaseActivity(), 6)
        // Section order on screen: chosen tools first, then translation, speech recognition, tools
        // (scanVm) and recognition, each under its title, with a spacer at the end.
        val adapter1 = ItemAdapter(
            TitleItem2(R.string.common_functions2),
            commonVm,
            TitleItem2(R.string.translation2),
            transVm,
            TitleItem2(R.string.asr),
            audio2TextVm,
            TitleItem2(R.string.func_tools),
            scanVm,
            TitleItem2(R.string.distinguish),
            wordsDistinguish,
            SpacerHolder()
        ).apply { adapter = this }
        binding.itemList.adapter = adapter1

        // Same path as the dialog check, so the toolbar back button also asks before dropping
        // unsaved edits.
        binding.tvLeft.clickAction { isLazyLoadEnabled() }
        binding.tvRight.clickAction {
            EventTracker.trackSimpleEvent(pageName = "更多", buttonName = "保存")
            // map { it } makes a shallow copy, so Preferences gets a separate list from
            // functionList. HomeToolsEntity.homeMenus is refilled in place with the same order.
            functionList.map { it }.let { list ->

                HomeToolsEntity.homeMenus.apply {
                    // The shared entity list is cleared and refilled rather than replaced, so code
                    // holding that list object sees the saved order.
                    clear()
                    addAll(functionList)
                }
                Preferences.homeMenus = list

                val inflater = LayoutInflater.from(requireBaseActivity())
                // Inflated without a parent, and the layout's first child must be a TextView for
                // the cast below to succeed.
                val layout = inflater.inflate(R.layout.toast_common_layout, null) as LinearLayout

                val toast = Toast.makeText(requireBaseActivity(), "已保存", Toast.LENGTH_SHORT)
                toast.view = layout

                layout.setBackgroundResource(R.drawable.toast_bg)
                val textView = layout.getChildAt(0) as TextView
                textView.setTextSize(16f)
                textView.setTextColor(requireBaseActivity().resources.getColor(R.color.white, null))
                textView.text = "已保存"
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()

                // Finishes right after the toast is shown; the toast is still displayed because it
                // is not tied to the activity window.
                requireBaseActivity().finish()
            }

        }

    }
}
