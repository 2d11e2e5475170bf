package com.obrodex.audiototext.ui.fragment

import app.frame.base.ext.view.handleChange
import app.ui.fragment.BaseBindingFragment
import app.analytics.EventTracker
import app.data.repository.LocalRepository
import app.data.repository.OcrRepository
import app.ui.binding5.FragmentCheckTextBinding
import app.ui.listener2.BoxToChoseItem
import app.ui.listener2.SelectAllToggleListener
import app.ocr.viewmodel.BatchOcrViewModel
import androidx.fragment.app.FragmentPagerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.dialog.DragTipDialog

/**
 * Shows the OCR results of one record as pages of box-selection fragments, one page per result
 * that has word positions, and saves the chosen text through the view model before closing.
 */
@Route(path = "/app/checkText")
class RCCheckTextFragment : BaseBindingFragment<FragmentCheckTextBinding>() {

    /**
     * Filled from the arguments in handleArguments, then replaced by each record that recordData
     * emits; only its id is used for the load request in onBind.
     */
    private lateinit var recordBean: RCOcrRecordBean
    private lateinit var idList: ArrayList<String>
    /**
     * Sent back in the BoxMode event posted after a save, so the receiver can tell which item of
     * its list was edited.
     */
    private var indexInRealList = 0

    private val viewModelDelegate = activityViewModels<CheckTextViewModel>()

    /**
     * Cleared and rebuilt on each recordData emission; view pager positions index into this list.
     */
    private val fragments = ArrayList<BoxToChoseItem>()

    /**
     * Kept equal to fragments.size after each rebuild; nextPage, previousPage and the indicator
     * are bounded by it.
     */
    private var pageCount = 0

    fun getCheckTextViewModel() = viewModelDelegate.value

    override fun handleArguments(args: Bundle) {
        super.handleArguments(args)
        // The !! makes this throw when the fragment is opened without a "paramOne" record.
        recordBean = args.getParcelable("paramOne")!!
        indexInRealList = args.getInt("indexInRealList")
        idList = args.getStringArrayList("idList") ?: ArrayList()
    }

    override fun onBind(binding: FragmentCheckTextBinding) {
        binding.clickListener = clickListener

        // The drag tip is shown only once
        if (Preferences.searchHistoryPreference) {
            DragTipDialog().show(childFragmentManager, "drag_tip_dialog")
            Preferences.searchHistoryPreference = false

        }
        // The observer is registered before the request on the last line of onBind, so the loaded
        // record reaches it.
        observeLiveData(getCheckTextViewModel().recordData) {
            this.recordBean = it
            this.fragments.clear()
            this.fragments.addAll(
                recordBean.ocrResult
                    .filter { b -> b.wordsPosition.isNotEmpty() }
                    .map {
                        BoxToChoseItem().apply {
                            arguments = bundleOf("paramOne" to it)
                            selectListener = SelectAllToggleListener(binding)
                        }
                    })
            this.pageCount = this.fragments.size

            // On each page change, the indicator is updated and the button label is set from the
            // new page's selection state. The label is only read when that page is added, because
            // its binding is needed.
            binding.viewPager.handleChange { pos ->
                updatePageIndicator(binding, pos, pageCount)
                if (pos < fragments.size) {
                    val item = fragments[pos]
                    if (item.isAdded) {
                        binding.selectAllButton.text = if (item.binding.boxImageView.isAllSelected()) {
                            "清除选择"
                        } else {
                            "全选"
                        }
                    }
                }
            }
            // A new adapter is set on every emission, holding the freshly built fragments.
            binding.viewPager.adapter = FragmentListAdapter(childFragmentManager, fragments)
            // INVISIBLE hides the arrows but keeps their layout space when there is only one page
            // or none.
            val visibility = if (pageCount > 1) View.VISIBLE else View.INVISIBLE
            binding.prevButton.visibility = visibility
            binding.nextButton.visibility = visibility
            // Resets the indicator to the first page. With no pages, the string gets 1 and 0, and
            // both buttons are disabled.
            updatePageIndicator(binding, startIndex, pageCount)
        }
        // Loads the record by id together with the id list. The result arrives through the
        // recordData observer above.
        getCheckTextViewModel().getRecordById(recordBean.id, listIds =  idList)
    }

    /**
     * Example: pos 2 with 3 pages shows page 3, disables next and enables previous.
     */
    fun updatePageIndicator(binding: FragmentCheckTextBinding, pos: Int, pageCount: Int) {
        binding.pageIndicatorText.text = getString(R.string.current_page_numbers, pos + 1, pageCount)
        binding.nextButton.isEnabled = pos < pageCount - 1
        binding.prevButton.isEnabled = pos > 0
    }


    /**
     * Handed to the layout through binding.clickListener in onBind.
     */
    private val clickListener = object : ClickListener {

        override fun nextPage() {
            val currentPage = binding.viewPager.currentItem
            if (currentPage < pageCount - 1) {
                binding.viewPager.currentItem = currentPage + 1
            }
        }

        override fun onCheck() {
            // Nothing happens when there are no pages or the current page is not attached yet.
            if (fragments.size > binding.viewPager.currentItem) {
                val item = fragments[binding.viewPager.currentItem]
                if (item.isAdded) {
                    EventTracker.trackClick("框选页", name = "查看文字")
                    // Copies the box view's current selection into the result bean before it is
                    // saved.
                    item.ocrResultBean.selectContent = item.binding.boxImageView.getSelectContent()
                    if (!TextUtils.isEmpty(item.ocrResultBean.selectContent)) {
                        EventTracker.trackClick("框选页", name = "框选行为")
                    }
                    // The event is posted and the screen closed only inside the callback given to
                    // updateResult.
                    getCheckTextViewModel().updateResult(item.ocrResultBean) {
                        LiveEventBus.get<RCEvent.BoxMode>("KEY_CHECK_TEXT").post(RCEvent.BoxMode(indexInRealList))
                        requireBaseActivity().onBackPressed()
                    }
                }
            }
        }

        override fun clear() {
            if (fragments.size > binding.viewPager.currentItem) {
                val item = fragments[binding.viewPager.currentItem]
                if (item.isAdded) {
                    EventTracker.trackClick("框选页", name = "清空选择")
                    // Works as a toggle: clears the selection when every box is selected,
                    // otherwise selects all of them.
                    if (item.binding.boxImageView.isAllSelected()) {
                        item.binding?.boxImageView?.clearSelection()
                    } else {
                        item.binding?.boxImageView?.selectAll()
                    }
                }
            }
        }

        override fun onBack() {
            EventTracker.trackClick("框选页", name = "返回")
            requireBaseActivity().onBackPressed()
        }

        override fun previousPage() {
            val currentPage = binding.viewPager.currentItem
            if (currentPage > 0) {
                binding.viewPager.currentItem = currentPage - 1
            }
        }
    }

    companion object {
        const val startIndex  = 0
    }

    /**
     * Adds nothing of its own. recordData, getRecordById and updateResult come from
     * BatchOcrViewModel.
     */
    class CheckTextViewModel(
        mLocalRepository: LocalRepository,
        mOcrRepository: OcrRepository
    )
        :
        BatchOcrViewModel(mLocalRepository, mOcrRepository)

    interface ClickListener {
        fun nextPage()
        fun onCheck()
        fun clear()
        fun onBack()
        fun previousPage()
    }

    class FragmentListAdapter(fm: FragmentManager, var fragmentList: List<Fragment>) :
        FragmentPagerAdapter(fm, 1) {
        /**
         * Returns the stored instances instead of creating fragments here.
         */
        override fun getItem(position: Int): Fragment = fragmentList[position]

        override fun getCount(): Int = fragmentList.size

        // Each list's pages get their own ids, so a new list is not shown through the pages that
        // the fragment manager still holds under the same tags for the list before.
        override fun getItemId(position: Int): Long = fragmentList[position].hashCode().toLong()
    }

    override fun getLayoutId(): Int = R.layout.fragment_check_text
}
