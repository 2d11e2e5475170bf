/*
 * Shows the saved records in a list, with a horizontal strip of record types to filter by, a sort
 * choice and toolbar actions. The state lives in selectedOcrType and sortOption, and changing
 * either one ends in loadRecords. loadRecords queries the activity-scoped RecordViewModel, and the
 * observers set up in onBind push the results into RecordVm for the main list and OcrTypeBinder
 * for the type strip. A type can be picked from the strip, from the drop-down popup or by a bus
 * event. The strip and the popup reload at once, while the event only moves the selection.
 */
package com.obrodex.audiototext.ui.fragment.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.BaseBindingFragment
import com.obrodex.audiototext.utils.CommonUtils
import scroller.TopSmoothScroller
import adapter.databinding.ItemAdapter
import app.analytics.EventTracker
import app.main.core.databinding.HomeFilesBinding
import app.ui.dialog2.CreateFolderDialog
import app.feature.common.model.sort.SortOption
import app.ui.handlers.FilesRefreshTask
import app.ui.handlers.OcrTypeBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.FileSortDialog
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm
import com.obrodex.audiototext.utils.PermissionHelper

@Route(path = "/app/files")
class HomeFilesFragment : BaseBindingFragment<HomeFilesBinding>() {
    /**
     * OCR_ALL routes loading through queryRecord with no type; any other value goes through
     * queryRecordByCorType. handleArguments can replace this default.
     */
    private var selectedOcrType: RCOcrType = RCOcrType.OCR_ALL
    /**
     * Main-thread handler for the delayed refresh posted in onResume. onDestroy clears it so no
     * posted task runs after the fragment is gone.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Read once at creation and replaced only in the FileSortDialog callback, which then reloads
     * with the new field and order.
     */
    private var sortOption = SortOption.getCurrentSort()
    /**
     * When false, onBind hides and disables the new-folder button.
     */
    private var checkAllFiles = true
    /**
     * Scoped to the host activity, so its record lists and counts are shared with anything else
     * using the same activity.
     */
    private val recordViewModel by activityViewModels<RecordViewModel>()
    /**
     * The trailing lambda re-queries the record count for the current filter. deleteCallback
     * reloads the list after a delete so the list and the count stay in step.
     */
    private val recordVm by lazy {
        RecordVm(
            requireBaseActivity(), recordViewModel, HandlerType.SHOW
        ) {
            recordViewModel.queryAllRecordSize(selectedOcrType)
        }.apply {
            deleteCallback = {
                loadRecords()
            }
        }
    }

    /**
     * Kept as a field so scrollToPosition can smooth-scroll the type strip.
     */
    private val tagLayoutManager by lazy {
        LinearLayoutManager(requireBaseActivity(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The popup has its own binder, so a pick there must also select the type in the strip and
     * scroll the strip to it. The reload passes clearIfEmpty as true.
     */
    private val recordOcrTypePop: RecordOcrTypePop  by lazy {
        RecordOcrTypePop(requireBaseActivity()) { selectedOrcType ->
            selectedOcrType = selectedOrcType
            recordOcrTypeVm.selectOcrType(selectedOcrType, true)
            // indexOf gives -1 when the strip lacks the type, and scrollToPosition then does
            // nothing.
            val index = recordOcrTypeVm.items.indexOf(selectedOrcType)
            scrollToPosition(index)
            loadRecords(true)
        }
    }

    /**
     * A tap in the strip already selected the type there, so only the field and the reload remain.
     */
    private val recordOcrTypeVm: OcrTypeBinder by lazy {
        OcrTypeBinder { selectedOrcType ->
            selectedOcrType = selectedOrcType
            loadRecords(true)
        }
    }

    /**
     * Values from the fragment's arguments overwrite the field defaults above.
     */
    override fun handleArguments(args: Bundle) {
        selectedOcrType = args.getSerializable("ocrType") as RCOcrType
        checkAllFiles = args.getBoolean("checkAllFiles")
    }

    /**
     * A negative index is skipped, so an unknown type never starts a scroll.
     */
    private fun scrollToPosition(index: Int) {
        if (index >= 0) {
            val smoothScroller = TopSmoothScroller(activity)
            smoothScroller.targetPosition = index
            tagLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * clearIfEmpty only reaches the typed query; the all-records query ignores it. Sort changes
     * and deletes use the default false.
     */
    fun loadRecords(clearIfEmpty: Boolean = false) {
        if (selectedOcrType == RCOcrType.OCR_ALL) {
            recordViewModel.queryRecord(sortField = sortOption.sortField, sort = sortOption.sortOrder)
        } else {
            recordViewModel.queryRecordByCorType(
                selectedOcrType,
                sortOption.sortField,
                sortOption.sortOrder,
                clearIfEmpty
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_file

    override fun shouldShowStatusBar(): Boolean = false

    /**
     * Every resume posts a refresh 200 ms later and re-reads the count for the current filter at
     * once.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.trackView(name = "历史记录")
        handler.postDelayed(FilesRefreshTask(this), 200)
        recordViewModel.queryAllRecordSize(selectedOcrType)
    }

    override fun onViewClick(view: View) {
        when (view) {
            // The dialog opens only after storage permission is granted, and it gets a copy of the
            // current items.
            binding.btnNewFolder -> {
                PermissionHelper.requestStorage(requireBaseActivity(), {
                    CreateFolderDialog(
                        requireBaseActivity(),
                        recordViewModel,
                        recordVm.getItemsCopy()
                    ).showWithKeyboard()
                    EventTracker.trackClick(
                        title = "翻译历史",
                        name = "新建文件夹"
                    )
                })
            }

            binding.btnMultiSelect -> {
                EventTracker.trackClick(
                    title = "翻译历史",
                    name = "多选"
                )
                ARouter.getInstance().build("/app/ManagerRecord")
                    .withParcelableArrayList(
                        "recordList",
                        recordVm.getItemsCopy() as ArrayList<out Parcelable?>
                    )
                    .withBoolean("isIdFolder", false).withBoolean("dialog", true)
                    .navigation(requireBaseActivity())
            }

            binding.btnSort -> {
                EventTracker.trackClick(
                    title = "翻译历史",
                    name = "排序"
                )
                FileSortDialog {
                    sortOption = it
                    loadRecords()
                }.show(childFragmentManager, "show_sort")
            }

            // The popup is built once and reused. Before each show it is synced with the current
            // selection and the strip's current items, so both lists match.
            binding.btnTypeFilter -> {
                val pop = recordOcrTypePop
                val ocrTypeList = recordOcrTypeVm.getItemsCopy()
                pop.ocrTypeVm.setOcrType(selectedOcrType, false)
                pop.ocrTypeVm.setItems(ocrTypeList)
                pop.animationStyle = 2131886324
                pop.showAsDropDown(binding.llMenu)
            }
        }
    }

    override fun onBind(dataBinding: HomeFilesBinding) {
        // INVISIBLE keeps the button's space in the layout, and disabling it blocks clicks as
        // well.
        if (!checkAllFiles){
            binding.btnNewFolder.visibility=View.INVISIBLE
            binding.btnNewFolder.isEnabled=false
        }
        binding.layoutTitle.tvTitle.text = resources.getString(R.string.files)
        CommonUtils.setVisibleOrGone(binding.layoutTitle.ivRight, true)
        binding.layoutTitle.ivRight.setImageResource(R.mipmap.icon_search)
        CommonUtils.setOnClickActionCoroutine(binding.layoutTitle.ivRight) {
            EventTracker.trackClick(
                title = "翻译历史",
                name = "搜索"
            )
            ARouter.getInstance().build("/app/SearchRecord")
                .withString("parentId", "").navigation(
                    requireBaseActivity()
                )
        }
        CommonUtils.setOnClickActionCoroutine(binding.layoutTitle.ivLeft) {
            requireBaseActivity().onBackPressed()
        }
        binding.click = this

        val itemAdapter = ItemAdapter(recordVm)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = itemAdapter
        // Shows 0 until the recordCount observer delivers a real count.
        binding.tvOfficeCount.text = String.format(
            getString(R.string.all_office),
            "0"
        )

        binding.rvOcrTypes.layoutManager = tagLayoutManager

        binding.rvOcrTypes.adapter = ItemAdapter(recordOcrTypeVm)

        bindViewModel(recordViewModel)
        // Each list that arrives replaces the whole main list.
        observeLiveData(recordViewModel.recordListLiveDataView) {
            recordVm.setItems(it)
        }

        // A single new record goes to the top when all types are shown. Otherwise the filter
        // resets to OCR_ALL and records reload, so the new record shows whatever its type.
        observeLiveData(recordViewModel.singleRecordLiveDataView) {
            if (selectedOcrType == RCOcrType.OCR_ALL) {
                recordVm.addRecordToTop(it)
            } else {
                selectedOcrType = RCOcrType.OCR_ALL
                recordOcrTypeVm.selectOcrType(selectedOcrType, true)
                scrollToPosition(initialIndex)
                loadRecords(false)
                loadRecords()
            }
        }

        // A positive count fills all_history with the number, and zero falls back to the plain
        // title. The office count line is updated in both cases.
        observeLiveData(recordViewModel.recordCount) {
            if (it > 0) {
                binding.layoutTitle.tvTitle.text =
                    String.format(
                        getString(R.string.all_history),
                        it
                    )
            } else {
                binding.layoutTitle.tvTitle.text = resources.getString(R.string.files)
            }
            binding.tvOfficeCount.text = String.format(
                getString(R.string.all_office),
                it.toString()
            )
        }

        // When the current type no longer appears in the new type list, the filter falls back to
        // OCR_ALL and reloads before the strip gets the new items.
        observeLiveData(recordViewModel.typeListLiveData) {
            if (!it.contains(selectedOcrType)) {
                selectedOcrType = RCOcrType.OCR_ALL
                recordOcrTypeVm.selectOcrType(selectedOcrType, false)
                scrollToPosition(initialIndex)
                loadRecords(false)
            }
            recordOcrTypeVm.setItems(it)
        }

        // This event only selects the given type in the strip; no reload is started here.
        val observable = LiveEventBus.get("KEY_ADD_RECORD_OCR_TYPE", RCEvent.AddRecordOcrType::class.java)
        CommonUtils.observeEvent(observable, this) {
            selectedOcrType = it.ocrType
            recordOcrTypeVm.selectOcrType(selectedOcrType, true)
        }

        // A row click first asks for storage permission, then picks the target screen by the
        // ordinal of the record type.
        recordVm.setItemRangeListener { item, position, _ ->
            PermissionHelper.requestStorage(requireBaseActivity(), {
                // First record type opens through the router helper, the next two open the id page
                when (item.recordType.ordinal) {
                    0 -> {
                        RouterUtils.openRecordByType(requireBaseActivity(), item)
                    }

                    1, 2 -> {
                        ARouter.getInstance().build("/app/idPage")
                            .withParcelable("record", item.asLite()).navigation(
                                requireBaseActivity()
                            )
                    }
                }
                // An unread record is marked read, and the callback redraws only that row.
                if (!item.isRead) {
                    recordViewModel.updateRecordRead(item) {
                        recordVm.notifyItemChanged(position)
                    }
                }
            })
        }

        loadRecords()
    }

    companion object {
        /**
         * Strip position scrolled to whenever the filter is reset to OCR_ALL.
         */
        private const val initialIndex = 0
    }
}
