package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.history.ResultPagerAdapter
import app.ui.binding5.CropMoreBinding
import app.ui.listener2.HiltBindingFragment
import app.ui.listener2.ImageFilterCallbacks
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.ui.viewmodel.RCPagesViewModel

/**
 * The crop page of a card scan's pictures ("resultList" of "record", from the ticket page /app/ticket):
 * the pictures are turned, cropped or filtered page by page, and on confirm the card is composed and
 * read again (RCPagesViewModel) and the ticket page opens with the new record.
 */
class TicketCropFragment : HiltBindingFragment<CropMoreBinding>(), ImageFilterCallbacks {

    var needsRefresh = true
    var record: RCOcrRecordBean? = null
    var dataList: ArrayList<RCOcrResultBean> = arrayListOf()
    private var adapter: ResultPagerAdapter? = null
    private var cropImageFragment: RCCropImageInnerFragment? = null
    private val pages by activityViewModels<RCPagesViewModel>()
    private val loading = MutableLiveData<Boolean>()
    private val panelVisible = MutableLiveData<Boolean>()
    private val toggleState = MutableLiveData<Boolean>()

    override fun getLayoutId() = 2131493118

    override fun handleArguments(args: Bundle) {
        record = args.getParcelable("record")
        dataList = args.getParcelableArrayList("resultList") ?: arrayListOf()
    }

    override fun initView(dataBinding: CropMoreBinding) {
        dataBinding.setClick(this)
        dataBinding.btnDelete.visibility = View.GONE
        dataBinding.btnRetake.visibility = View.GONE
        dataBinding.llLang.visibility = View.GONE
        observeLiveData(loading) { dataBinding.vpCropMore.setLocked(it) }
        observeLiveData(pages.recordLiveData) {
            ARouter.getInstance().build("/app/ticket").withParcelable("paramOne", it.asLite())
                .withBoolean("backToHome", true).navigation(requireBaseActivity())
            requireBaseActivity().finish()
        }
        reloadData()
    }

    /** Shows [dataList] again (new pictures handed to the open page). */
    fun reloadData() {
        val binding = mDataBinding ?: return
        adapter = ResultPagerAdapter(childFragmentManager, dataList, false)
        binding.vpCropMore.adapter = adapter
        binding.tvPageIndex.text = "1/${dataList.size}"
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding ?: return
        when (view) {
            binding.btnBack -> requireBaseActivity().finish()
            binding.btnCrop -> cropImageFragment?.crop()
            binding.btnRotateLeft -> cropImageFragment?.rotateLeft()
            binding.btnRotateRight -> cropImageFragment?.rotateRight()
            binding.btnFilter -> cropImageFragment?.let { it.originalFilter = it.currentOcrResult().filter; it.filterDialog.showFilter(it.originalFilter) }
            binding.btnConfirm -> record?.let {
                loading.value = true
                it.ocrResult = adapter?.dataList ?: dataList
                pages.updateRecord(it)
            }
        }
    }

    override fun getLoading() = loading

    override fun getPanelVisible() = panelVisible

    override fun getToggleState() = toggleState

    /** The filter is the page's own here: each card side keeps its filter. */
    override fun onFilterSelected(filter: RCFilter) {}

    override fun attachCropFragment(fragment: RCCropImageInnerFragment) {
        cropImageFragment = fragment
    }
}
