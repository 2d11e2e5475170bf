/*
 * Runs a record search screen, where a text field and a grid of type labels drive an
 * activity-scoped search view model whose results fill a record list. Picking a label swaps the
 * text field for that label and a clear button, resets recordVm to page 1 and asks the view model
 * to search that type. Clearing swaps the text field back. Each result list arriving on
 * searchResultsLive is handed to recordVm, and the empty layout and list cross-fade depending on
 * whether any label or search text is present.
 */
package com.obrodex.audiototext.ui.fragment

import adapter.databinding.ItemAdapter
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrodex.audiototext.utils.CommonUtils
import app.analytics.EventTracker
import app.ocr.viewmodel.MediaUtils
import app.ui.adapter.BaseObAdapter
import app.ui.binding5.SearchListBinding
import app.ui.binding5.SingleTextBindingBase
import app.ui.listener2.RecordSearchWatcher
import app.ui.listener2.ScanResultRunnable3
import app.ui.listener2.SearchAnimatorListener
import app.ui.listener2.SearchBaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.vm.HandlerType
import com.obrodex.audiototext.ui.vm.RecordVm
import com.obrodex.audiototext.utils.PermissionHelper

@Route(path = "/app/SearchRecord")
class RCSearchFragment : SearchBaseFragment<ViewDataBinding>() {

    /**
     * activityViewModels scopes this instance to the host activity, so it outlives this fragment's
     * view and is the same object for any fragment of that activity that asks for it.
     */
    val searchViewModel: RCSearchViewModel by activityViewModels()
    /**
     * Lazy, so it is first built when initView reaches it. It shares searchViewModel and uses
     * HandlerType.SHOW.
     */
    val recordVm: RecordVm by lazy {
        RecordVm(requireBaseActivity(), searchViewModel, HandlerType.SHOW)
    }

    /**
     * Filled once with mLabelVmList on first access; the grid shows those types in list order.
     */
    private val labelVm: LabelAdapter by lazy {

        val adapter = LabelAdapter()
        adapter.setData(mLabelVmList)
        return@lazy adapter
    }

    /**
     * Falls back to an empty string when there are no arguments or no "parentId" key.
     */
    val parentId: String by lazy {

        arguments?.getString("parentId") ?: ""

    }

    /**
     * Fixed list of three types, which is every choice the label grid can offer.
     */
    private val mLabelVmList by lazy {


        arrayListOf(
                RCOcrType.FILE_PDF_TRANS,
                RCOcrType.FILE_WORD_TRANS,
                RCOcrType.CameraWords,
        )

    }


    /**
     * Hides the keyboard and finishes the host activity before returning true, so any call from
     * the base class closes the screen.
     */
    override fun isLazyLoadEnabled(): Boolean {

        CommonUtils.hideKeyboard((mDataBinding as SearchListBinding).etSearch)
        requireBaseActivity().finish()
        return true
    }

    /**
     * Views are matched by identity against the binding, so only the title and the clear button
     * react and other clicks are ignored.
     */
    override fun onViewClick(view: View) {


        if (view == (mDataBinding as SearchListBinding).titleText) {

            // Clears the stored keyword before closing, so the next reader of
            // Preferences.searchKeyword gets an empty value.
            Preferences.searchKeyword = ""
            CommonUtils.hideKeyboard((mDataBinding as SearchListBinding).etSearch)
            requireBaseActivity().finish()

        } else if (view == (mDataBinding as SearchListBinding).searchClear) {

            (mDataBinding as SearchListBinding).tvLabel.text = ""
            (mDataBinding as SearchListBinding).etSearch.setText("")
            // Clearing only resets the visible filter and does not start a new search here; the
            // field is shown and the label and clear button hidden.
            CommonUtils.setVisibleOrGone((mDataBinding as SearchListBinding).etSearch, true)
            CommonUtils.setVisibleOrGone((mDataBinding as SearchListBinding).tvLabel, false)
            CommonUtils.setVisibleOrGone((mDataBinding as SearchListBinding).searchClear, false)

        }


    }


    override fun getLayoutId(): Int = R.layout.activity_search_record


    override fun shouldShowStatusBar(): Boolean {
        return false;
    }


    override fun initView(dataBinding: ViewDataBinding) {


        dataBinding as SearchListBinding

        // Routes the layout's click bindings to onViewClick.
        dataBinding.click = this;


        dataBinding.listView.layoutManager = LinearLayoutManager(requireBaseActivity())
        dataBinding.listView.adapter = ItemAdapter(recordVm)


        // The record opens only inside the storage-permission callback, never directly on tap.
        recordVm.setItemRangeListener { t: RCOcrRecordBean, _: Int, _: Int ->

            PermissionHelper.requestStorage(requireBaseActivity(), {

                RouterUtils.openRecordByType(requireBaseActivity(), t)

            })


        }


        // Four columns, the same value LabelAdapter.getSpanCount returns.
        dataBinding.secondListView.layoutManager = GridLayoutManager(requireBaseActivity(), 4)
        dataBinding.secondListView.adapter = ItemAdapter(labelVm)

        labelVm.setItemRangeListener { t: RCOcrType, _: Int, _: Int ->


            CommonUtils.hideKeyboard((mDataBinding as SearchListBinding).etSearch)


            EventTracker.trackClick(
                    "翻译历史",
                    MediaUtils.getOcrTypeName(t),
                    name = "分类检索"
            );

            dataBinding.tvLabel.text = t.des
            CommonUtils.setVisibleOrGone(dataBinding.tvLabel, true)
            CommonUtils.setVisibleOrGone(dataBinding.searchClear, true)
            CommonUtils.setVisibleOrGone(dataBinding.etSearch, false)

            // Resets paging so the results for the new type start from the first page.
            recordVm.page = 1

            searchViewModel.searchRecord(t)



        }

        val editText: EditText = dataBinding.etSearch

        dataBinding.etSearch.addTextChangedListener(RecordSearchWatcher(this))
        // Puts the cursor after any text already in the field.
        editText.setSelection(editText.text.length)


        dataBinding.etSearch.postDelayed(ScanResultRunnable3(dataBinding), 60)

        bindViewModel(searchViewModel)


        observeLiveData(searchViewModel.searchResultsLive) {


            // With no label and no text, the empty layout fades in and the list is hidden within
            // 100 ms. Otherwise the list fades in over 300 ms after a 200 ms delay while the empty
            // layout fades out over 500 ms. In both cases recordVm still receives the results.
            if ((mDataBinding as SearchListBinding).tvLabel.text.isEmpty() && (mDataBinding as SearchListBinding).etSearch.text.isEmpty()) {


                (mDataBinding as SearchListBinding).emptyLayout.clearAnimation()
                (mDataBinding as SearchListBinding).emptyLayout.animate().alpha(1f).setDuration(100).setListener(null).start()
                (mDataBinding as SearchListBinding).listView.clearAnimation()
                (mDataBinding as SearchListBinding).listView.animate().alpha(0f).setDuration(100).setListener(null).start()
                (mDataBinding as SearchListBinding).emptyLayout.visibility = View.VISIBLE
                (mDataBinding as SearchListBinding).listView.visibility = View.GONE

                recordVm.setData(it)

            } else {


                (mDataBinding as SearchListBinding).listView.clearAnimation()
                (mDataBinding as SearchListBinding).listView.animate().alpha(1f).setDuration(300).setStartDelay(200)
                        .setListener(null).start()
                (mDataBinding as SearchListBinding).emptyLayout.clearAnimation()
                (mDataBinding as SearchListBinding).emptyLayout.animate().alpha(0f).setDuration(500)
                        .setListener(SearchAnimatorListener(this@RCSearchFragment)).start()
                (mDataBinding as SearchListBinding).listView.alpha = 0f
                (mDataBinding as SearchListBinding).listView.visibility = View.VISIBLE

                recordVm.setData(it)

            }


        }


    }

    inner class LabelAdapter : BaseObAdapter<RCOcrType>(R.layout.item_text_view_layout_2) {


        /**
         * Each cell shows only the type's des text.
         */
        override fun bindItem(dataBinding: ViewDataBinding, data: RCOcrType, position: Int, type: Int) {


            dataBinding as SingleTextBindingBase

            dataBinding.textView.text = data.des

        }

        override fun getSpanCount(): Int {
            return 4
        }


    }

}
