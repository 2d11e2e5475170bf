/*
 * Shows the pages of one OCR record in a swipeable pager and lets the user edit, delete, share or
 * re-recognize the page in view. Arguments supply the record and the starting page; initView
 * registers its observers and then asks RecordViewModel for the record, whose emission fills the
 * adapter and jumps to that page. Recognition runs through MultiplePreviewViewModel: its progress
 * drives a popup, and each finished result replaces its page and opens the result screen. Sticky
 * bus events from other screens refresh an edited image or move the pager. Edit, delete, share and
 * recognize all act on the pager's current item, so the adapter list and pager position must stay
 * in step.
 */
package com.obrodex.audiototext.ui.fragment

import app.login.LoginEntry
import app.analytics.EventTracker
import app.analytics.ScanModeLabels
import app.common.lib.databinding.TabBaseBinding
import app.ui.dialog2.ConfirmPopup
import app.ui.fragment.BaseBindingFragment
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import com.obrodex.audiototext.utils.CommonUtils
import common.frame.base.ext.bus.observeStickyEvent
import app.util.file.helper.FileHelper
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.view.OcrProgressPop
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.cancel

@Route(path = "/app/MultipleImagePreview")
class RCMultipleImagePreviewFragment : BaseBindingFragment<TabBaseBinding>() {
    private val recordViewModel by activityViewModels<RecordViewModel>()
    private val multiplePreviewViewModel by activityViewModels<MultiplePreviewViewModel>()

    /**
     * Built on first use, when the first progress value arrives; the lambda handed to the popup
     * runs descI, which stops the scan and pushes progress to 100.
     */
    private val ocrProgressPop by lazy {
        OcrProgressPop(
            requireBaseActivity()
        ) {
            descI()
        }
    }

    lateinit var recordBean: RCOcrRecordBean
    lateinit var adapter: ImagePageAdapter
    /**
     * Zero-based page to open first, taken from the "index" argument. It is never updated on
     * swipes, so it only matters when the record list is (re)loaded.
     */
    var pageIndex = DEFAULT_INDEX

    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null)
            .build()
    }

    override fun handleArguments(args: Bundle) {
        // The "record" argument is mandatory; without it the !! throws before the view is built.
        recordBean = args.getParcelable("record")!!
        pageIndex = args.getInt("index", DEFAULT_INDEX)
    }

    override fun finishHostActivity() {
        EventTracker.trackClick("图片详情", name = "返回")
        super.finishHostActivity()
    }

    override fun getLayoutId(): Int = R.layout.fragment_multiple_image_preview

    override fun initView(dataBinding: TabBaseBinding) {
        adapter = ImagePageAdapter(requireBaseActivity())
        mDataBinding.setClick(this)
        mDataBinding.viewpager.adapter = adapter
        // The label is one-based, e.g. index 2 of a record with childSize 5 shows "3/5". It uses
        // childSize here because the adapter is still empty; later updates use adapter.count.
        mDataBinding.pageNumText.text = "${pageIndex + 1}/${recordBean.childSize}"

        CommonUtils.setOnPageSelected(mDataBinding.viewpager) { position: Int ->
            mDataBinding.pageNumText.text = "${position+1}/${adapter.count}"
        }
        // Each emission replaces the whole page list and jumps without animation to pageIndex, so
        // a reload returns the pager to the starting page rather than the one last viewed.
        observeLiveData(recordViewModel.recordLiveDataView) {
            val list = it.ocrResult
            adapter.resultBeanList.clear()
            adapter.resultBeanList.addAll(list)
            adapter.notifyDataSetChanged()
            mDataBinding.viewpager.setCurrentItem(pageIndex, false)
        }

        observeViewModel(multiplePreviewViewModel)

        // A finished recognition replaces its page in place, then opens the result screen for that
        // single id only.
        observeLiveData(multiplePreviewViewModel.ocrResult) {
            adapter.updateItem(it)
            RouterUtils.toOcrResult(
                requireBaseActivity(),
                recordBean,
                resultIds = arrayListOf(it.id),
                isPreview = false
            )
        }
        observeLiveData(multiplePreviewViewModel.progress) {
            ocrProgressPop.updateProgress(it)
        }
        // Called after all observers are registered, so the loaded record reaches the observer
        // above.
        recordViewModel.getRecordById(recordBean.id, true)

        // Sticky: an update posted by the edit screen before this fragment started observing is
        // still delivered.
        LiveEventBus.get("KEY_IMAGE_EDIT_UPDATE", RCEvent.UpdateImage::class.java)
            .observeStickyEvent(this) {
                adapter.updateItem(it.ocrResultBean)
            }

        LiveEventBus.get("KEY_IMAGE_PAGE_CHANGE", RCEvent.UpdateImagePage::class.java)
            .observeStickyEvent(this) {
                mDataBinding.viewpager.setCurrentItem(it.index)
            }
    }

    override fun onResume() {
        super.onResume()
        val imgVip = mDataBinding.imgVip
        var isVip = false
        // A null or empty vip list means not a member. The same check is repeated for the
        // recognize button, so both copies must be changed together.
        if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            // 会员到期时间晚于当前时间才算会员
            if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                isVip = true
            }
        }
        CommonUtils.setVisibleOrGone(imgVip, !isVip)
    }

    /**
     * 取消识别并结束进度
     */
    private fun descI() {
        // Cancelling the job stops the recognition; forcing progress to 100 sends the popup a
        // final, complete value.
        multiplePreviewViewModel.currentScanJob?.cancel("")
        multiplePreviewViewModel.mutableProgress.value = 100
    }

    fun openCropPage(bean: RCOcrResultBean) {
        // If the original image is gone, only a toast is shown and the crop screen is not opened.
        if (!FileHelper.isFileExists(bean.originalFile)) {
            CommonUtils.showToastResId(2131821284)
            return
        }
        val activity = requireBaseActivity()
        ARouter.getInstance().build("/app/cropOne")
            .withParcelable("result", bean)
            .navigation(activity)
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.editButton) {
            EventTracker.trackClick(
                "图片详情",
                name = "编辑")
            val ocrResultBean = adapter.getItem(mDataBinding.viewpager.currentItem)
            ocrResultBean?.run {
                // An already recognized page needs confirmation, because editing discards its
                // results. The callback clears the tag and both text fields, saves the page, and
                // opens the crop screen only once the save completes.
                if (isHaveOcr) {
                    val customDescI = ConfirmPopup(
                        requireBaseActivity(),
                        R.string.setting_edit_des
                    )
                    customDescI.show()
                    // Assigned after show(); this works because the popup reads the callback only
                    // when a button is pressed.
                    customDescI.cancelCallback = {
                        taskTag = ""
                        txtContentLine = ""
                        txtContentSmart = ""
                        recordViewModel.updateResult(ocrResultBean) {
                            openCropPage(ocrResultBean)
                        }
                    }
                } else
                    openCropPage(this)
            }
        } else if (view == mDataBinding.deleteButton) {
            EventTracker.trackClick(
                "图片详情",
                name = "删除")
            // When only one page is left, the warning says the whole record will be deleted.
            if (adapter.count == 1)
                showDeleteDialog(R.string.setting_delete_all_des)
            else
                showDeleteDialog(R.string.setting_delete_des)
        } else if (view == mDataBinding.shareButton) {
            ScanModeLabels.scanResultLabel = "图片详情"
            EventTracker.trackClick(
                "图片详情",
                name = "分享")
            val ocrResultBean = adapter.getItem(mDataBinding.viewpager.currentItem)
            val idList = arrayListOf<String>()
            // Only the page in view is shared. The !! throws if the adapter has no item at the
            // current position.
            idList.add(ocrResultBean!!.id)
            val activity = requireBaseActivity()
            ARouter.getInstance().build("/app/share")
                .withParcelable("paramOne", recordBean.asLite())
                .withInt("paramTwo", 2)
                .withStringArrayList("listIds", idList)
                .navigation(activity)
        } else if (view == mDataBinding.recognizeButton) {
            var isVip = false
            if (LoginEntry.getInstance().userLiveData != null) {
                val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                // 会员到期时间晚于当前时间才算会员
                if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                    isVip = true
                }
            }
            if (isVip) {
                EventTracker.trackClick(
                    "图片详情",
                    name = "识别")
                multiplePreviewViewModel.cameraScan(
                    adapter.getItem(mDataBinding.viewpager.currentItem)!!
                )
            } else {
                // Non-members are sent to the cashier instead of starting a scan.
                RouterUtils.toCashier(requireBaseActivity(), "")
            }
        }
    }

    /**
     * 显示删除提示
     */
    fun showDeleteDialog(@StringRes desId: Int) {
        val customDeleteDialog = ConfirmPopup(
            requireBaseActivity(),
            desId,
            R.string.dialog_cancel_des,
            R.string.dialog_delete_des,
            cancelTextColor = resources.getColor(R.color.color_FE6D4A_2)
        )
        customDeleteDialog.show()
        // The position is read again when the user confirms, and removeAt uses the pager position
        // at save time, so the removed entry matches the deleted bean only if the pager has not
        // moved in between.
        customDeleteDialog.cancelCallback = {
            val ocrResultBean = adapter.getItem(mDataBinding.viewpager.currentItem)
            ocrResultBean?.run {
                recordViewModel.deleteResult(arrayListOf(ocrResultBean), recordBean) {
                    adapter.resultBeanList.removeAt(mDataBinding.viewpager.currentItem)
                    adapter.notifyDataSetChanged()
                    // The label uses the position the pager reports right after the refresh, e.g.
                    // 3 pages minus one shows "n/2".
                    mDataBinding.pageNumText.text = "${mDataBinding.viewpager.currentItem + 1}/${adapter.count}"
                    // Once the last page is deleted, nothing is left to preview, so the home
                    // screen is opened.
                    if (adapter.count == 0) {
                        ARouter.getInstance().build("/app/home")
                            .navigation(requireBaseActivity())
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
