/*
 * Shows a share sheet for one OCR record and turns each tapped option into a share, export or
 * preview action. handleArguments must run before initView, because initView reads the record, the
 * id list and the mode that it stores. The mode sets which rows and labels show and how the bottom
 * option behaves. A tap goes through setShareType, which either shares at once or asks the shared
 * ShareViewModel to export a file. The exported path then reaches dispatchShare, either by
 * callback or through the observed share LiveData, and dispatchShare sends it to the chosen target
 * and closes the activity.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.activityViewModels
import app.login.LoginEntry
import app.base.ui.ext.view.setVisibleOrGone
import app.analytics.EventTracker
import app.analytics.ScanModeLabels
import app.ui.binding5.SheetShareBinding
import app.ui.listener2.ShareFragmentBase
import app.ui.listener2.ShareWindowResizer
import app.ocr.viewmodel.MediaUtils
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCShareBean
import com.obrodex.audiototext.model.bean.RCShareType
import com.obrodex.audiototext.router.RouterUtils

/**
 * 分享页面
 */
class ShareFragment : ShareFragmentBase<SheetShareBinding>() {
    /**
     * Layout mode from the arguments, read as 0 to 3 in initView and onViewClick; any other value
     * matches no branch, so no labels are set and the bottom option does nothing.
     */
    private var mode = 0
    /**
     * Scoped to the activity, so this fragment shares one instance with anything else in the same
     * activity.
     */
    private val shareViewModel by activityViewModels<ShareViewModel>()

    /**
     * Replaced whenever recordLiveData emits, so later exports use the refreshed record rather
     * than the one passed in.
     */
    private lateinit var bean: RCOcrRecordBean
    private lateinit var listIds: ArrayList<String>
    override fun getLayoutId(): Int {
        return R.layout.layout_sheet_share
    }

    /**
     * Counts the user as VIP only if the first vip entry's auth_value is later than nowtime; for
     * example, auth_value 200 with nowtime 100 gives VIP and label5. With visible true, only the
     * PDF text row shows; with false, the info text and PDF preview row show instead.
     */
    private fun updatePdfVisibility(visible: Boolean) {
        //判断用户是否是vip
        var isVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            if (data.vip != null) {
                if (data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                    isVip = true
                }
            }
        }
        if (isVip) {
            mDataBinding.txtInfoTxtSharePop.text = resources.getString(R.string.share_label5)
        } else {
            mDataBinding.txtInfoTxtSharePop.text = resources.getString(R.string.share_label4)
        }
        mDataBinding.txtInfoTxtSharePop.setVisibleOrGone(!visible)
        mDataBinding.rlPdfPreview.setVisibleOrGone(!visible)
        mDataBinding.rlPdfTxtSharePop.setVisibleOrGone(visible)
    }

    /**
     * A missing "paramTwo" reads as 0, and a missing "listIds" becomes an empty list. A missing
     * "paramOne" throws here, which keeps the lateinit record set before initView uses it.
     */
    override fun handleArguments(args: Bundle) {
        mode = args.getInt("paramTwo")
        bean = args.getParcelable("paramOne")!!
        listIds = args.getStringArrayList("listIds") ?: arrayListOf()
    }
    /**
     * Chooses the PDF or image wording for the name label; initView sets it separately from the
     * date label, per mode.
     */
    private fun setCopyLabel(isVisible: Boolean) {
        if (isVisible) {
            mDataBinding.nameText.text = resources.getString(R.string.export_pdf_name)
        } else {
            mDataBinding.nameText.text = resources.getString(R.string.export_image_name)
        }
    }
    private fun setPdfLabel(isVisible: Boolean) {
        if (isVisible) {
            mDataBinding.dateText.text = resources.getString(R.string.export_pdf_date)
        } else {
            mDataBinding.dateText.text = resources.getString(R.string.export_image_date)
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.moreIcon -> {
                EventTracker.trackClick(ScanModeLabels.currentPage, name = "微信", tabName = "分享")
                setShareType(RCShareType.WECHAT)
            }
            mDataBinding.editIcon -> {
                EventTracker.trackClick(ScanModeLabels.currentPage, name = "QQ", tabName = "分享")
                setShareType(RCShareType.QQ)
            }
            mDataBinding.shareIcon -> {
                EventTracker.trackClick(ScanModeLabels.currentPage, name = "更多工具", tabName = "分享")
                setShareType(RCShareType.SYSTEM)
            }
            mDataBinding.footerLayout -> {
                setShareType(RCShareType.TXT)
            }
            // Uses the same VIP test as updatePdfVisibility. A non-VIP user goes to the cashier
            // page instead of the Word export, with a label built from the record's OCR type name.
            mDataBinding.actionLayout -> {
                //判断用户是否是vip
                var isVip = false
                if (LoginEntry.getInstance().userLiveData != null) {
                    val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                    if (data.vip != null) {
                        if (data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                            isVip = true
                        }
                    }
                }
                if (isVip) {
                    EventTracker.trackClick(ScanModeLabels.currentPage, name = "以word分享", tabName = "分享")
                    setShareType(RCShareType.WORD)
                } else {
                    RouterUtils.toCashier(
                        requireBaseActivity(),
                        MediaUtils.getOcrTypeName(bean.ocrType) + "结果" + "-以Word分享"
                    )
                }
            }
            mDataBinding.deleteIcon, mDataBinding.timeText -> {
                EventTracker.trackClick(ScanModeLabels.currentPage, name = "以PDF分享", tabName = "分享")
                setShareType(RCShareType.PDF)
            }
            mDataBinding.rlPreviewTxtSharePop, mDataBinding.rlPdfPreview -> {
                EventTracker.trackClick(ScanModeLabels.currentPage, name = "预览", tabName = "分享")
                setShareType(RCShareType.PDFPREVIEW)
            }
            // In modes 0 and 2 the record's first display image is shared directly and the sheet
            // closes. In modes 1 and 3 a long picture is built through the view model first.
            mDataBinding.bottomLayout -> {
                when (mode) {
                    0, 2 -> {
                        EventTracker.trackClick(ScanModeLabels.currentPage, name = "以原图分享", tabName = "分享")
                        MediaUtils.shareFile(
                            requireBaseActivity(),
                            bean.firstResult!!.displayImage
                        )
                        requireBaseActivity().finish()
                    }
                    1, 3 -> {
                        EventTracker.trackClick(ScanModeLabels.currentPage, name = "以长图分享", tabName = "分享")
                        setShareType(RCShareType.LONGPIC)
                    }
                }
            }
            mDataBinding.subtitleText -> {
                EventTracker.trackClick(ScanModeLabels.currentPage, name = "取消", tabName = "分享")
                requireBaseActivity().finish()
            }
        }
    }
    /**
     * The state is reset before routing. The activity is finished after any ordinal, even one that
     * matches no branch and shares nothing, and also right after starting the PDF preview.
     */
    private fun dispatchShare(shareBean: RCShareBean) {
        Log.v("multiple", "it:${shareBean.type}  it.path:${shareBean.path}")
        shareViewModel.resetState()
        // 按 RCShareType 的序号分发
        when (shareBean.type.ordinal) {
            0 -> MediaUtils.shareImageToWeChat(
                requireBaseActivity(),
                shareBean.path
            )
            1 -> MediaUtils.shareImageToQQ(requireBaseActivity(), shareBean.path)
            2, 4, 5 -> {
                MediaUtils.shareFile(requireBaseActivity(), shareBean.path)
            }
            6 -> {
                val path = shareBean.path
                ARouter.getInstance().build("/app/pdfPreview")
                    .withString("paramOne", path)
                    .withParcelable("paramTwo", bean)
                    .withStringArrayList("listIds", listIds)
                    .navigation(requireBaseActivity())
            }
            8 -> {
                MediaUtils.shareFile(requireBaseActivity(), shareBean.path)
            }
        }
        requireBaseActivity().finish()
    }

    /**
     * Ordinals 0, 1, 2 and 5 export first and pass the path to dispatchShare through the callback.
     * Ordinals 4 and 8 get no callback here, so only the shareBeanLiveData observer set up in
     * initView can pass their result on. Ordinals 6 and 7 do not finish the activity, and ordinal
     * 3 does nothing.
     */
    private fun setShareType(type: RCShareType) {
        // 按 RCShareType 的序号分发
        when (type.ordinal) {
            0, 1, 2, 5 -> {
                shareViewModel.exportRecordFile(bean) {
                    dispatchShare(RCShareBean(type, it))
                }
            }
            4 -> {
                shareViewModel.toWord(type, bean)
            }
            6 -> {
                shareViewModel.image2Pdf(bean) {
                    val activity = requireBaseActivity()
                    ARouter.getInstance().build("/app/pdfImagePreView")
                        .withParcelable("record", bean)
                        .withBoolean("backToHome", false)
                        .withStringArrayList("idList", listIds)
                        .withBoolean("isShowFunc", false)
                        .navigation(activity)
                }
            }
            7 -> {
                MediaUtils.shareFile(requireBaseActivity(), bean.firstResult?.originalFile)
            }
            8 -> {
                shareViewModel.shareToLongPic(type, bean)
            }
        }
    }

    /**
     * Both observers are registered before getRecordById runs, so a result posted by that request
     * is not missed by an observer added too late.
     */
    override fun initView(dataBinding: SheetShareBinding) {
        if (requireBaseActivity() is ShareActivity) {
            // Posting runs the resizer after the root view's layout pass. It is only used when the
            // sheet is hosted in ShareActivity.
            mDataBinding.root.post(ShareWindowResizer(this))
        }
        mDataBinding.imgCopyTxtSharePop.setVisibleOrGone(false)
        mDataBinding.click = this
        bindViewModel(shareViewModel)
        observeLiveData(shareViewModel.recordLiveData) {
            bean = it
        }
        observeLiveData(shareViewModel.shareBeanLiveData) {
            Log.v("multiple", "it:${it.type}  it.path:${it.path}")
            dispatchShare(it)
        }
        shareViewModel.getRecordById(bean.id, recordIds = listIds)
        // Mode 0 shows the PDF text row with PDF name and date labels. Mode 1 shows it with the
        // image name and PDF date. Mode 2 hides it with PDF name and image date. Mode 3 hides it
        // with image labels for both.
        when (mode) {
            0 -> {
                updatePdfVisibility(true)
                setCopyLabel(true)
                setPdfLabel(true)
            }
            1 -> {
                updatePdfVisibility(true)
                setCopyLabel(false)
                setPdfLabel(true)
            }
            2 -> {
                updatePdfVisibility(false)
                setCopyLabel(true)
                setPdfLabel(false)
            }
            3 -> {
                updatePdfVisibility(false)
                setCopyLabel(false)
                setPdfLabel(false)
            }
        }
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

}
