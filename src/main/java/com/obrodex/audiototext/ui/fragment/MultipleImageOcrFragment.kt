/*
 * Shows one OCR record's pages in a two-column grid where pages can be dragged to reorder, checked
 * in a selection mode, deleted, recognized, previewed as PDF, combined into a puzzle or shared.
 * The record arrives from the activity-scoped view model through recordLiveDataView and is pushed
 * into imageVm, which owns the adapter items and the checked list. The fragment observes the view
 * model's loading, progress, toast and per-page scan LiveData and mirrors them in the binding.
 * path holds the current record: it is set from the arguments, replaced on every record emission,
 * requested again on resume and saved on pause. skipNextCheck links onOpenResult and the
 * singleRecordLiveData observer so that one result can't open the result page twice.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.login.LoginEntry
import app.ui.dialog2.ConfirmPopup
import app.ui.dialog2.CreateOrRenameDialog
import app.ui.dialog2.ImageDragGuidePopup
import app.ui.listener2.OcrHiltFragment
import app.ui.listener2.OcrGuideShower
import app.ui.listener2.OcrItemClickHandler
import app.ui.listener2.PopupShowRunnable
import app.share.popup.ActivityHolder
import app.analytics.EventTracker
import app.analytics.DragCallback
import app.analytics.ListDividerDecoration
import app.analytics.ScanModeLabels
import app.ui.binding5.MultipleImageOcrBinding
import adapter.databinding.ItemAdapter
import com.obrodex.audiototext.utils.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.OcrFirstGuideDialog
import com.obrodex.audiototext.utils.QuickToast
import androidx.recyclerview.widget.ItemTouchHelper

/**
 * 批量图片Ocr页面
 */
class MultipleImageOcrFragment : OcrHiltFragment<ViewDataBinding>() {

    /**
     * Progress popup that receives every value emitted by viewModel.progress.
     */
    val exportProgressPop by lazy { ActivityHolder(requireBaseActivity()) }

    /**
     * Created once and reused; its confirmCallback is replaced on each footer click just before it
     * is shown.
     */
    val deleteDialog by lazy { ConfirmPopup(
        requireBaseActivity(),
        2131820909,
        2131822051,
        2131820967,
        confirmTextColor = getColor2(2131099764)
    ) }

    /**
     * Activity-scoped, so it is shared with the host activity and outlives this fragment's view.
     */
    val viewModel: ViewModule by activityViewModels()

    /**
     * Plain lazily created object rather than a provider-backed ViewModel, so it lives only as
     * long as this fragment instance.
     */
    val imageVm: MultipleImageVm by lazy { MultipleImageVm() }
    val firstGuideDialog by lazy { OcrFirstGuideDialog(requireBaseActivity()) }
    val imageDragGuidePop by lazy { ImageDragGuidePopup(requireBaseActivity()) }

    /**
     * Timestamp of the last accepted long-press, used to drop a second press within 600 ms.
     */
    var lastClickTime = 0L // 防止连续点击
    /**
     * Set by handleArguments, then replaced by each record emission; reading it before either
     * happens throws.
     */
    lateinit var path: RCOcrRecordBean
    lateinit var toast: QuickToast

    /**
     * Starts as null until initView sets it to false, so checks use == true or == false rather
     * than the raw value.
     */
    var selectMode = MutableLiveData<Boolean>()
    /**
     * True when every page already has OCR text; it swaps the OCR button's icon and label.
     */
    var allChecked = MutableLiveData<Boolean>()

    /**
     * Set when a result page was opened while loading, so the next singleRecordLiveData emission
     * is skipped once instead of opening the page again.
     */
    var skipNextCheck = false // 是否跳过下一次检测

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Wires the grid, drag support, decorations and all observers, then sets selectMode to false
     * so its observer draws the normal header.
     */
    override fun initView(dataBinding: ViewDataBinding) {
        val binding = dataBinding as MultipleImageOcrBinding
        binding.click = this

        // The long-press tip stays visible while the preference is true; tapping logoIcon or
        // destroying the fragment turns it off.
        CommonUtils.setVisibleOrGone(binding.rlLongPressTip, Preferences.multipleImageGuide)

        binding.recyclerList.layoutManager = GridLayoutManager(requireBaseActivity(), 2)
        val adapter = ItemAdapter(imageVm)
        binding.recyclerList.adapter = adapter
        imageVm.adapter = adapter
        // The lambda property is initialized when the fragment is constructed, so it is already
        // non-null here even though it is declared further down.
        imageVm.onCheckNumChange = onCheckNumChange
        val touchCallback = DragCallback(imageVm)
        touchCallback.clearListener = imageVm
        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerList)
        // skipNextCheck records whether a scan is running at this moment; if it is, the
        // single-record emission that follows is ignored because the result page is already open.
        imageVm.onOpenResult = { ocrResultList ->
            skipNextCheck = viewModel.loading.value == true
            openResultPage(ocrResultList, autoOcr = true)
        }

        imageVm.onItemClick = OcrItemClickHandler(this, binding, itemTouchHelper)
        // Ignored while loading. In select mode it toggles the page's check; the "add" item opens
        // the add-image page; any other page is throttled: two presses 400 ms apart open the
        // preview only once.
        imageVm.onItemLongClick { data, dataPosition, _ ->
            if (viewModel.loading.value != true) {
                if (selectMode.value == true) {
                    imageVm.toggleChecked(data)
                } else if (data.id == "add") {
                    RouterUtils.toAddImage(requireBaseActivity(), path.ocrType)
                } else if (System.currentTimeMillis() - lastClickTime > 600L) {
                    lastClickTime = System.currentTimeMillis()
                    // The preview is opened only from the save callback, after the current page
                    // list has been handed to saveRecord, at the pressed position.
                    viewModel.saveRecord(path, imageVm.allResults) {
                        val activity = requireBaseActivity()
                        ARouter.getInstance().build("/app/MultipleImagePreview")
                            .withParcelable("record", path.asLite())
                            .withInt("index", dataPosition)
                            .navigation(activity)
                    }
                }
            }
        }

        // The same color is used for the dividers and the list background, so the gaps between
        // cells show the divider color.
        val divider: Int = getColor2(2131100132)
        val dividerSize: Int = resources.getDimensionPixelOffset(2131166471)
        val itemDecoration = ListDividerDecoration(imageVm, dividerSize, dividerSize)
        itemDecoration.setDividerColor(divider)
        itemDecoration.includeHeader = true
        binding.recyclerList.addItemDecoration(itemDecoration)
        binding.recyclerList.setBackgroundColor(divider)


        // Each emitted record replaces path and the grid items. The title is updated only outside
        // select mode, and the check-all state is recalculated.
        observeLiveData(viewModel.recordLiveDataView) { ocrRecord ->
            this.path = ocrRecord
            imageVm.setResults(ocrRecord.ocrResult)
            if (selectMode.value == false) {
                binding.tvMiddle.text = path.recordName
            }
            updateCheckAllState()
            // Becomes true if at least one page already has OCR, which is the only case that can
            // show the OCR guide.
            var ocr = false
            ocrRecord.ocrResult.forEach {
                if (it.isHaveOcr) {
                    ocr = true
                }
            }
            if (ocr) {
                if (Preferences.showOcrGuide) {
                    // The guide is shown after a 60 ms delay, after the list has had a chance to
                    // update.
                    binding.recyclerList.postDelayed(OcrGuideShower(this), 60)
                }
            }
        }
        observeLiveData(viewModel.progress) {
            exportProgressPop.progress = it
        }
        observeLiveData(viewModel.loadingLiveData) { loading ->
            if (loading) showProgress2() else dismissProgress2()
        }
        // Opens the result page for the emitted record unless skipNextCheck is set; in that case
        // it clears the flag and swallows this one emission.
        observeLiveData(viewModel.singleRecordLiveData) {
            if (skipNextCheck) {
                skipNextCheck = false
            } else {
                openResultPage(it.ocrResult)
            }
        }
        observeLiveData(allChecked) {
            if (it) {
                binding.ivOcr.setImageResource(2131625062)
                binding.tvOcr.setText(2131820888)
            } else {
                binding.ivOcr.setImageResource(2131624969)
                binding.tvOcr.setText(2131821490)
            }
        }
        // While loading, dragging is disabled and every item is redrawn so each cell can show the
        // loading state.
        observeLiveData(viewModel.loading) {
            touchCallback.enabled = !it
            imageVm.loading = it
            imageVm.notifyItemRangeChanged(0, imageVm.items.size)
        }
        observeLiveData(viewModel.toastMessage) {
            viewModel.cancel()
            toast.showText(it)
        }
        observeLiveData(viewModel.result) {
            // Redraws only the finished page, passing the "finish_scan" payload so the adapter can
            // update that cell partially.
            imageVm.notifyItemChanged(imageVm.items.indexOf(it), "finish_scan")
        }
        // Select mode shows the cancel, check-all and remove controls, hides back, manager and
        // add, and shows a count of "0" in the title. It also dims the root to 0.3 until a page is
        // checked. Normal mode reverses every change.
        observeLiveData(selectMode) {
            if (it) {
                binding.tvMiddle.text = String.format(getString(R.string.select_office), "0")
                CommonUtils.setVisibleOrGone(binding.btnBack, false)
                CommonUtils.setVisibleOrGone(binding.btnCancel, true)
                CommonUtils.setVisibleOrGone(binding.btnCheck, true)
                CommonUtils.setVisibleOrGone(binding.btnManager, false)
                CommonUtils.setVisibleOrGone(binding.clBtnRemove, true)
                CommonUtils.setVisibleOrGone(binding.clBtnAdd, false)
                binding.rootLayout.alpha = 0.3F
                CommonUtils.setDrawableEnd(binding.tvMiddle, -1)
            } else {
                binding.tvMiddle.text = path.recordName
                CommonUtils.setVisibleOrGone(binding.btnBack, true)
                CommonUtils.setVisibleOrGone(binding.btnCancel, false)
                CommonUtils.setVisibleOrGone(binding.btnCheck, false)
                CommonUtils.setVisibleOrGone(binding.btnManager, true)
                CommonUtils.setVisibleOrGone(binding.clBtnRemove, false)
                CommonUtils.setVisibleOrGone(binding.clBtnAdd, true)
                binding.rootLayout.alpha = 1F
                CommonUtils.setDrawableEnd(binding.tvMiddle, 2131624002)
            }
            imageVm.selectMode = it
            imageVm.setNormalMode(!it)
        }

        // This first assignment fires the selectMode observer, which sets up the initial header.
        selectMode.value = false
    }

    /**
     * Called by imageVm with the checked count. In select mode it shows the count, dims the root
     * at zero and marks check-all as selected when the count equals allResults.size, so 3 of 3 is
     * selected while 2 of 3 is not. Outside select mode it restores the title.
     */
    val onCheckNumChange: (count: Int) -> Unit = {
        if (selectMode.value == true) {
            val binding = mDataBinding as MultipleImageOcrBinding
            binding.tvMiddle.text = String.format(getString(R.string.select_office), "${it}")
            if (it <= 0) {
                binding.rootLayout.alpha = 0.3F
            } else {
                binding.rootLayout.alpha = 1F
            }
            binding.btnCheck.isSelected = it == imageVm.allResults.size
            if (binding.btnCheck.isSelected) {
                binding.btnCheck.setText(2131820874)
            } else {
                binding.btnCheck.setText(2131820789)
            }
        } else {
            val binding = mDataBinding as MultipleImageOcrBinding
            binding.tvMiddle.text = path.recordName
            binding.rootLayout.alpha = 1F
        }
        updateCheckAllState()
    }

    /**
     * Branch order matters: back and cancel work even while loading, but any later view only shows
     * a toast and returns while a job runs.
     */
    override fun onViewClick(view: View) {
        val binding = mDataBinding as MultipleImageOcrBinding
        if (view == binding.btnBack) {
            EventTracker.trackClick("扫描结果", name = "返回")
            // Used here as the leave action: it saves the record and goes to the home page.
            isLazyLoadEnabled()
        } else if (view == binding.btnCancel) {
            // During loading, leaving select mode needs confirmation, and confirming also cancels
            // the running job.
            if (viewModel.loading.value == true) {
                val cancelSave = ConfirmPopup(requireBaseActivity(),
                    2131820833, 2131820873, 2131821036)
                cancelSave.show()
                cancelSave.confirmCallback = {
                    viewModel.cancel()
                    binding.btnCheck.isSelected = false
                    binding.btnCheck.setText(2131820789)
                    selectMode.value = false
                }
            } else {
                binding.btnCheck.isSelected = false
                binding.btnCheck.setText(2131820789)
                selectMode.value = false
            }
        } else if (viewModel.loading.value == true) {
            toast.showTextRes(2131821506)
            return
        } else if (view == binding.btnManager) {
            EventTracker.trackClick("扫描结果", name = "批量管理")
            // Toggles select mode, treating a null value as false.
            selectMode.value = !(selectMode.value ?: false)
        } else if (view == binding.btnCheck) {
            // Flips the check-all button, then rebuilds checkedList as either every item or none,
            // reports the new count and redraws the whole grid.
            val selected = binding.btnCheck.isSelected
            binding.btnCheck.isSelected = !selected
            if (binding.btnCheck.isSelected) {
                binding.btnCheck.setText(2131820874)
            } else {
                binding.btnCheck.setText(2131820789)
            }
            // 全选或取消全选
            val vm = imageVm
            val checkAll = binding.btnCheck.isSelected
            vm.checkedList.clear()
            if (checkAll) {
                vm.checkedList.addAll(vm.items)
            }
            vm.onCheckNumChange?.invoke(vm.checkedList.size)
            vm.notifyDataSetChanged()
        } else if (view == binding.divider) {
            EventTracker.trackClick("扫描结果", name = "添加")
            RouterUtils.toAddImage(requireBaseActivity(), path.ocrType)
        } else if (view == binding.footerView) {
            // Labeled so the callback can return early when there are no pages to delete.
            val deleteCallback: () -> Unit = deleteCallback@{
                EventTracker.trackClick("扫描结果", name = "删除")
                val ocrResults = imageVm.ocrResults.ifEmpty { null } ?: return@deleteCallback
                // After the view model deletes, the checked items are removed from the adapter.
                // With 5 items and 2 checked, notifyCountChanged gets (5, 3).
                viewModel.deleteResult(ocrResults, path) {
                    val vm = imageVm
                    val list = vm.checkedList
                    if (list.isNotEmpty()) {
                        val oldCount = vm.itemCount
                        vm.items.removeAll(list)
                        vm.notifyCountChanged(oldCount, vm.itemCount)
                    }

                    // When no pages remain, the screen is left; otherwise select mode ends and the
                    // check-all state is recalculated.
                    if (imageVm.allResults.size == 0) {
                        isLazyLoadEnabled()
                    } else {
                        selectMode.value = false
                        updateCheckAllState()
                    }
                }
            }

            // The callback is assigned again before every show, so the dialog always runs the
            // callback built for this click.
            deleteDialog.confirmCallback = deleteCallback
            deleteDialog.show()
        } else if (view == binding.tvMiddle) {
            // Renaming is allowed only outside select mode, and the callback shows the new name
            // from path.
            if (selectMode.value != true) {
                EventTracker.trackClick("扫描结果", name = "重命名")
                CreateOrRenameDialog(
                    requireBaseActivity(),
                    path,
                    viewModel
                ) {
                    binding.tvMiddle.text = path.recordName
                }.showWithKeyboard()
            }
        } else if (view == binding.btnOcr) {
            // Only the tracked event name depends on the button's current label.
            if (binding.tvOcr.text == resources.getString(2131822196)) {
                EventTracker.trackClick("扫描结果", name = "识别结果")
            } else {
                EventTracker.trackClick("扫描结果", name = "识别")
            }
            // 会员是否有效
            val isVip = if (LoginEntry.getInstance().userLiveData != null) {
                val data = LoginEntry.getInstance().userLiveData.value!!
                data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
            } else {
                false
            }
            // Users without VIP are sent to the cashier page, and recognition does not start.
            if (!isVip) {
                ScanModeLabels.vipSource = ScanModeLabels.vipEntry
                RouterUtils.toCashier(requireBaseActivity(), ScanModeLabels.vipEntry)
                return
            }
            skipNextCheck = false
            val ocrResults = imageVm.ocrResults.ifEmpty { null }
            if (ocrResults != null) {
                // Collects only the pages that still lack OCR; these are the pages sent to
                // startOcr.
                val ocrList = ocrResults.filterTo(ArrayList()) { !it.isHaveOcr }
                // The save runs first. If every page is already recognized, the result page opens
                // for the checked pages in select mode or for all pages. Otherwise OCR starts on
                // the unrecognized pages and opens the results when it finishes.
                viewModel.saveRecord(path, imageVm.allResults) {
                    if (allChecked.value == true) {
                        val results = if (selectMode.value == true && imageVm.checkedList.size >= 0)
                            imageVm.checkedList else imageVm.allResults
                        openResultPage(results, autoOcr = true)
                    } else {
                        viewModel.startOcr(ocrList, path, openResult = true)
                    }
                }
            }
        } else if (view == binding.btnPdf) {
            EventTracker.trackClick("扫描结果", name = "PDF预览")
            // Checked pages are used only in select mode with at least one page checked. Select
            // mode with 0 checked falls back to all pages.
            val results = if (selectMode.value == true && imageVm.checkedList.size > 0)
                imageVm.checkedList else imageVm.allResults
            val resultIds = results.map { it.id }.toCollection(ArrayList())
            // The PDF page is opened only from the preparePdf callback, and it receives the ids of
            // the chosen pages.
            viewModel.preparePdf(path, results) {
                val activity = requireBaseActivity()
                ARouter.getInstance().build("/app/pdfImagePreView")
                    .withParcelable("record", path.asLite())
                    .withBoolean("backToHome", false)
                    .withStringArrayList("idList", resultIds)
                    .withBoolean("isShowFunc", false)
                    .navigation(activity)
            }
        } else if (view == binding.btnPuzzle) {
            EventTracker.trackClick("扫描结果", name = "拼图")
            // Action 2 opens the puzzle page and action 3 shares; openPuzzleOrShare branches on
            // these values.
            openPuzzleOrShare(path.ocrType, 2)
        } else if (view == binding.btnShare) {
            EventTracker.trackClick("扫描结果", name = "分享", aName = "分享")
            openPuzzleOrShare(path.ocrType, 3)
        } else if (view == binding.logoIcon) {
            CommonUtils.setVisibleOrGone(binding.rlLongPressTip, false)
            Preferences.multipleImageGuide = false
        }
    }

    /**
     * Posting to the root view delays the popup until after the current layout pass, when the view
     * is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mDataBinding as MultipleImageOcrBinding).root.post(PopupShowRunnable(this))
    }

    /**
     * Converts the pages to their ids and opens the result page for path, starting at index 0
     * unless a different index is given.
     */
    fun openResultPage(results: List<RCOcrResultBean>,
                       index: Int = defaultIndex,
                       autoOcr: Boolean = false) {
        val ids = results.map { it.id }
                .toCollection(ArrayList())
        RouterUtils.toOcrResult(
            requireBaseActivity(),
            path,
            index,
            ids,
            autoOcr,
            false,
            false,
            false
        )
    }

    /**
     * Falls back to an empty RCOcrRecordBean when there is no "record" argument, so path is always
     * initialized after this call.
     */
    override fun handleArguments(args: Bundle) {
        path = args.getParcelable("record") ?: RCOcrRecordBean()
        val backToHome = args.getBoolean("backToHome", true)
    }

    /** After pages were added from the album: the check-all state counts them too. */
    fun addResultBeansCallback(): () -> Unit = { updateCheckAllState() }

    /**
     * Compares the page count with the number of recognized pages: 4 pages with 3 recognized gives
     * false. An empty list gives true, because 0 equals 0.
     */
    fun updateCheckAllState() {
        val size = imageVm.ocrResults.size
        allChecked.value = size == imageVm.ocrResults.count { it.isHaveOcr }
    }

    override fun getLayoutId(): Int {
        return 2131493154
    }

    /**
     * A running job is cancelled. The long-press tip preference is cleared, so the tip appears
     * only until the first time this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (viewModel.loading.value == true) {
            viewModel.cancel()
        }
        Preferences.multipleImageGuide = false
    }

    override fun onPause() {
        super.onPause()
        // Saves the current page list each time the fragment pauses, with no follow-up action.
        viewModel.saveRecord(path, imageVm.allResults, null)
    }

    override fun onResume() {
        super.onResume()
        // Requests the record again by id on every resume, pairing with the save in onPause.
        viewModel.getRecordById(path.id, true)
    }

    /**
     * Does nothing when there are no pages. The puzzle receives the display images in the current
     * grid order.
     */
    fun openPuzzleOrShare(type: RCOcrType, actionId: Int) {
        val ocrResults = imageVm.ocrResults.ifEmpty { null } ?: return
        when (actionId) {
            2 -> {
                //①拼图——传递参数（图片顺序）
                ARouter.getInstance().build("/app/puzzle")
                    .withStringArrayList("imageList", ArrayList(ocrResults.map { it.displayImage }))
                    .withSerializable("ocrType", type)
                    .navigation(requireBaseActivity())
            }
            3 -> {
                // 合并分享
                // ①正常 ②只有一个结果
                val share = if (ocrResults.size == 1) 2 else actionId
                shareResults(share, ocrResults)
            }
        }

    }

    /**
     * Acts as the leave action and always returns true. When a job is running, the user must
     * confirm; the job is then cancelled and the record saved before going home. Otherwise the
     * record is saved and home opens from the save callback.
     */
    override fun isLazyLoadEnabled(): Boolean {
        if (viewModel.loading.value == true) {
            val cancelSave = ConfirmPopup(requireBaseActivity(),
                2131820833, 2131820873, 2131821036)
            cancelSave.show()
            cancelSave.confirmCallback = {
                viewModel.cancel()
                viewModel.saveRecord(path, imageVm.allResults) {
                    ARouter.getInstance().build("/app/home")
                        .withBoolean("start", true)
                        .withInt("shortcutId", 3)
                        .navigation(requireBaseActivity())
                }
            }
        } else {
            viewModel.saveRecord(path, imageVm.allResults) {
                ARouter.getInstance().build("/app/home")
                    .withBoolean("start", true)
                    .withInt("shortcutId", 3)
                    .navigation(requireBaseActivity())
            }
        }
        // The event is posted right away with the record's OCR type, before any confirmation or
        // save has finished.
        LiveEventBus.get<RCEvent.AddRecordOcrType>("KEY_ADD_RECORD_OCR_TYPE")
            .post(
                RCEvent.AddRecordOcrType(path.ocrType)
            )
        return true
    }

    /**
     * Sets the page label used for tracking, then opens the share page with the lite record, the
     * share mode and the page ids.
     */
    fun shareResults(actionId: Int, ocrResults: List<RCOcrResultBean>) {
        ScanModeLabels.currentPage = "扫描结果"
        EventTracker.trackClick("扫描结果", name = "分享", aName = "分享")
        ARouter.getInstance().build("/app/share")
            .withParcelable("paramOne", path.asLite())
            .withInt("paramTwo", actionId)
            .withStringArrayList("listIds", ocrResults.map { it.id }.toCollection(ArrayList()))
            .navigation(requireBaseActivity())
    }
}
