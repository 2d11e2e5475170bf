/*
 * Lists the records of one ocrType, taken from the arguments, from the activity-scoped
 * RecordViewModel. loadRecords picks the query. Its recordListLiveDataView output fills the rows,
 * the empty notice and the count posted on the event bus. The first load runs in initView. Every
 * resume then posts a RecordFileRefreshTask to a main-thread handler with a 200 ms delay, and
 * onDestroy clears that handler. A row tap opens the record after storage access is granted and,
 * for an unread record, marks it read.
 */
package com.obrodex.audiototext.ui.fragment.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.binding5.RecordListBinding
import app.ui.fragment.BaseBindingFragment
import app.ui.handlers.RecordFileRefreshTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm
import com.obrodex.audiototext.utils.PermissionHelper
import com.obrodex.audiototext.utils.CommonUtils

/**
 * The history page of /app/record: the records of the page's ocrType (all of them for OCR_ALL),
 * reloaded on every resume; their number goes to the tab label (KEY_FILE_COUNT_CHANGED). A tap
 * reopens the record's page, the row menu renames, deletes or shares it.
 */
class RecordFileFragment : BaseBindingFragment<RecordListBinding>() {
    /**
     * Stays OCR_ALL when the arguments carry no usable "ocrType".
     */
    private var ocrType = RCOcrType.OCR_ALL
    /**
     * Bound to the main looper, so the posted task runs on the UI thread.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val recordViewModel by activityViewModels<RecordViewModel>()
    private val recordVm by lazy {
        RecordVm(requireBaseActivity(), recordViewModel, HandlerType.SHOW).apply {
            // A delete reloads with clearIfEmpty false, so the per-type query gets showToastNum =
            // false.
            deleteCallback = { loadRecords(false) }
        }
    }

    override fun handleArguments(args: Bundle) {
        // The safe cast falls back to OCR_ALL when the key is missing or holds something other
        // than an RCOcrType.
        ocrType = args.getSerializable("ocrType") as? RCOcrType ?: RCOcrType.OCR_ALL
    }

    override fun getLayoutId(): Int = R.layout.fragment_record_list

    override fun shouldShowStatusBar(): Boolean = false

    fun loadRecords(clearIfEmpty: Boolean) {
        // OCR_ALL queries every record and ignores clearIfEmpty. Any other type, for example with
        // clearIfEmpty true, calls queryRecordByCorType(type, showToastNum = true).
        if (ocrType == RCOcrType.OCR_ALL) recordViewModel.queryRecord()
        else recordViewModel.queryRecordByCorType(ocrType, showToastNum = clearIfEmpty)
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts a fresh task. A resume that follows soon after another can therefore
        // leave two tasks pending.
        handler.postDelayed(RecordFileRefreshTask(this), 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message, so no posted task runs after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initView(binding: RecordListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = ItemAdapter(recordVm)
        bindViewModel(recordViewModel)
        observeLiveData(recordViewModel.recordListLiveDataView) {
            recordVm.setItems(it)
            CommonUtils.setVisibleOrGone(binding.tvEmpty, it.isEmpty())
            LiveEventBus.get("KEY_FILE_COUNT_CHANGED", RCEvent.FileCount::class.java).post(RCEvent.FileCount(it.size))
        }
        recordVm.setItemRangeListener { item, position, _ ->
            PermissionHelper.requestStorage(requireBaseActivity(), {
                RouterUtils.openRecordByType(requireBaseActivity(), item)
                // Called only for unread records, after the record page is opened. The callback
                // redraws the row at the position captured when it was tapped.
                if (!item.isRead) recordViewModel.updateRecordRead(item) { recordVm.notifyItemChanged(position) }
            })
        }
        // The first load happens at view creation; the delayed task from onResume comes after it.
        loadRecords(false)
    }
}
