/*
 * Lists the folders among the records held by the activity-wide RecordViewModel, and moves or
 * copies the passed records into whichever folder is tapped. queryRecord fills
 * recordListLiveDataView, the observer keeps only FOLDER entries and hands them to folderVm, and
 * folderVm backs the list's adapter. A tap calls moveRecord or copyRecord with a callback that
 * shows a toast and closes the page.
 */
package com.obrodex.audiototext.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.ui.databinding.layouts.FragmentCopyAndMoveBinding
import app.ui.listener2.HiltCopyAndMoveFragmentBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm
import com.obrodex.audiototext.utils.CommonUtils
import com.obrodex.audiototext.utils.QuickToast

/**
 * /app/copyAndMove (the file menu's move and copy, the manager's batch move and copy): the top-level
 * folders; a tap on one moves the records of "recordList" into it ("isMove") or puts copies of them
 * there, says so and closes the page.
 */
@Route(path = "/app/copyAndMove")
class RCCopyAndMoveRecordFragment : HiltCopyAndMoveFragmentBase<FragmentCopyAndMoveBinding>() {
    lateinit var quickToast: QuickToast

    private val recordList by lazy {
        // A missing bundle or key yields an empty list, never null.
        arguments?.getParcelableArrayList<RCOcrRecordBean>("recordList") ?: arrayListOf()
    }
    /**
     * Without the flag the page copies.
     */
    private val isMove by lazy { arguments?.getBoolean("isMove", false) ?: false }
    /**
     * Scoped to the activity, so the observed list and the move or copy calls share one instance.
     */
    private val viewModel by activityViewModels<RecordViewModel>()
    /**
     * Lazy, so it is first built inside initView, once the activity is reachable.
     */
    private val folderVm by lazy { RecordVm(requireBaseActivity(), viewModel, HandlerType.COPY) }

    override fun getLayoutId(): Int = R.layout.fragment_copy_and_move

    override fun shouldShowStatusBar(): Boolean = false

    override fun initView(binding: FragmentCopyAndMoveBinding) {
        binding.tvTitle.setText(if (isMove) R.string.record_move_to else R.string.record_copy_to)
        binding.ivBack.setOnClickListener { requireBaseActivity().supportFinishAfterTransition() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = ItemAdapter(folderVm)
        bindViewModel(viewModel)
        observeLiveData(viewModel.recordListLiveDataView) { list ->
            val folders = list.filter { it.recordType == RCRecordType.FOLDER }
            folderVm.setItems(folders)
            // When no folders are found, the list is empty and the empty label is shown.
            CommonUtils.setVisibleOrGone(binding.tvEmpty, folders.isEmpty())
        }
        // Only the tapped folder is used. The done callback runs only when the view model invokes
        // it.
        folderVm.setItemRangeListener { folder, _, _ ->
            val done = {
                quickToast.showText(getString(if (isMove) R.string.record_moved else R.string.record_copied, folder.recordName))
                requireBaseActivity().supportFinishAfterTransition()
            }
            if (isMove) viewModel.moveRecord(folder, recordList, done)
            else viewModel.copyRecord(folder, recordList, done)
        }
        // Runs last, after the observer and the tap listener are in place.
        viewModel.queryRecord()
    }
}
