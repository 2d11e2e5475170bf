/*
 * Lets the user select records passed in as arguments and then delete, copy or move them. onBind
 * installs a list adapter backed by a RecordVm, loads the records into it and sends item taps
 * through a listener that toggles selection. RecordVm reports the selected count to
 * updateSelectCount, which refreshes the select-all label, the counter text and the overlay views.
 * onViewClick handles the title, select-all, delete, copy and move views. The delete, copy and
 * move actions each close the activity after acting.
 */
package com.obrodex.audiototext.ui.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.databinding.ItemAdapter
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.fragment.BaseBindingFragment
import app.ui.binding5.ClickListBinding
import app.ui.dialog2.ConfirmPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.utils.ToastUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCRecordType
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm

@Route(path = "/app/ManagerRecord")
class RCManagerRecordFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Falls back to an empty list when there are no arguments or no recordList entry, so setItems
     * always receives a list.
     */
    private val recordList by lazy {
        arguments?.getParcelableArrayList<RCOcrRecordBean>("recordList")
            ?: arrayListOf()
    }
    private val isIdFolder by lazy {
        arguments?.getBoolean("isIdFolder", false) ?: false
    }
    private val viewModel by activityViewModels<RecordViewModel>()
    /**
     * Built lazily because it needs the host activity; its callback passes each new selection
     * count to updateSelectCount.
     */
    private val vm by lazy {
        RecordVm(requireBaseActivity(), viewModel, HandlerType.MANAGER, false) {
            updateSelectCount(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_manager_record
    override fun onViewClick(view: View) {
        with(mDataBinding as ClickListBinding) {
            if (view == titleText) {
                requireBaseActivity().supportFinishAfterTransition()
            } else if (view == footerText) {
                vm.selectAllFiles()
            } else if (view == secondRow) {
                val dfjr = ConfirmPopup(requireBaseActivity(), R.string.delete_tips, R.string.text_cancel, R.string.text_delte_file, cancelTextColor = requireBaseActivity().resources.getColor(R.color.red_normal))
                dfjr.show()
                // Deletion, list invalidation and closing all wait for the popup's cancelCallback,
                // so showing the popup alone deletes nothing.
                dfjr.cancelCallback = {
                    viewModel.delete(vm.selectedRecords)
                    vm.notifyDataSetInvalidated()
                    requireBaseActivity().supportFinishAfterTransition()
                }
            } else if (view == btnCopy) {
                // Copy and move open the same route with the selected records and differ only in
                // the isMove flag.
                ARouter.getInstance().build("/app/copyAndMove")
                    .withParcelableArrayList("recordList", vm.selectedRecords)
                    .withBoolean("isMove", false)
                    .navigation(requireBaseActivity())
                requireBaseActivity().supportFinishAfterTransition()
            } else if (view == btnMove) {
                ARouter.getInstance().build("/app/copyAndMove")
                    .withParcelableArrayList("recordList", vm.selectedRecords)
                    .withBoolean("isMove", true)
                    .navigation(requireBaseActivity())
                requireBaseActivity().supportFinishAfterTransition()
            }
        }
    }

    override fun onBind(dataBinding: ViewDataBinding) {
        with(dataBinding as ClickListBinding) {
            setClick(this@RCManagerRecordFragment)
            itemList.layoutManager = LinearLayoutManager(requireBaseActivity())
            itemList.adapter = ItemAdapter(vm)
            vm.setItems(recordList)
            // Copy and move are hidden for ID folders, so only deletion stays available there.
            btnCopy.setVisibleOrGone(!isIdFolder)
            btnMove.setVisibleOrGone(!isIdFolder)
            updateSelectCount(0)
            vm.setItemRangeListener{ t, i, _ ->
                if(t.recordType == RCRecordType.FILEUNSUCCESS){
                    ToastUtils.showNormal("文件转换未完成！")
                    return@setItemRangeListener
                }else{
                    vm.toggleSelect(t, i)
                }
            }
        }
    }

    private fun updateSelectCount(count: Int) {
        // Select-all counts as checked only when every file is selected and there is at least one.
        // For example, a list with 0 files shows the select-all label, not the cancel label.
        val checkAll = count == vm.fileCount && count > 0
        (mDataBinding as ClickListBinding).footerText
            .setText(if (checkAll) R.string.btn_text_cancel_select else R.string.all_select)
        (mDataBinding as ClickListBinding).emptyText.text =
            String.format(getString(R.string.select_office), count.toString())
        (mDataBinding as ClickListBinding).viewAlpha.setVisibleOrGone(count == 0)
        (mDataBinding as ClickListBinding).viewAlpha2.setVisibleOrGone(vm.fileCount == 0)
    }
}
