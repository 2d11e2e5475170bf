/*
 * Shows a PDF in a vertically scrolling viewer with a page counter, and gates conversion to Word,
 * Excel or PPT behind a VIP check. Arguments supply the file path, an OCR record bean and a list
 * of ids. onBind loads the PDF, subscribes to the activity-scoped view model and requests the
 * record; conversion results open the office preview, and record updates replace the local bean.
 * After a trip to the cashier for watermark removal, onResume regenerates the PDF from the bean if
 * VIP is now active, then reloads the viewer.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.hudun.pdfkits.pdfviewer.listener.OnPageChangeListener
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCToPDFFileType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.fragment.PDFPreviewViewModel
import app.analytics.EventTracker
import app.analytics.ScanModeLabels
import app.ui.binding5.PdfViewerBinding
import app.feature.common.ui.dialog.ShareDialog
import app.ui.listener2.HiltPdfPreviewFragmentBase
import core.app.module.ui.share.ShareUtils
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.widget.title.TitleConfig
import app.ui.widget.title.TitleConfigBuilder
import app.login.LoginEntry
import app.account.user.session.UserSession
import java.io.File

@Route(path = "/app/pdfPreview")
class RCPDFPreviewFragment : HiltPdfPreviewFragmentBase<PdfViewerBinding>(), OnPageChangeListener {

    private lateinit var path: String
    /**
     * activityViewModels shares this instance with other fragments hosted by the same activity.
     */
    private val pdfViewModel: PDFPreviewViewModel by activityViewModels()
    private lateinit var listIds: ArrayList<String>
    private lateinit var bean: RCOcrRecordBean
    /**
     * Set only by the watermark branch and cleared only after VIP is confirmed in onResume, so it
     * stays armed across resumes while VIP remains inactive.
     */
    private var pendingVipRecheck = false

    override fun getTitleConfig(): TitleConfig {
        val leftRes = com.hd.trans.R.mipmap.black_back
        val rightRes = null
        val builder = TitleConfigBuilder(leftRes, rightRes)
        // path must already be initialized here, or the lateinit access throws.
        return  builder.setTitle(File(path).name).build()
    }

    private fun loadPdf(){
        // Reads whatever path currently holds, so after onResume swaps in a regenerated file this
        // same call displays the new one.
        binding.pdfView.fromFile(File(path)).enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false).enableDoubletap(false) // disable the default doubletap
            .onPageChange(this)
            .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
            .password(null).scrollHandle(null).enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(10)
            .load()
    }

    override fun handleArguments(bundle: Bundle) {
        path = bundle.getString("paramOne") ?: ""
        // A missing bean throws immediately through the non-null assertion.
        bean = bundle.getParcelable<RCOcrRecordBean>("paramTwo")!!
        listIds = bundle.getStringArrayList("listIds") ?: ArrayList()
    }

    override fun getStatusBarColor(): Int = getColor2(R.color.white)

    fun previewViewModel(): PDFPreviewViewModel {
        return pdfViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_viewer
    }

// pdf-viewer PageChangeListener
    override fun onPageChanged(page: Int, pageCount: Int) {
        // Formats the counter directly from the viewer's values, so page 3 of 10 shows as 3/10.
        binding.pageText.text = "$page/$pageCount"

    }

    /** VIP 是否仍然有效。未登录或未购买返回 false。 */
    private fun hasActiveVip(): Boolean {
        // Only the first vip entry is checked: auth_value 1000 against nowtime 900 counts as
        // active, while an equal value does not.
        if (LoginEntry.getInstance().userInfoLiveData == null) return false
        val userInfo: UserInfo = LoginEntry.getInstance().userInfoLiveData.value ?: return false
        val vips = userInfo.vip
        return !vips.isNullOrEmpty() && vips[0].auth_value > userInfo.nowtime
    }

    override fun onResume() {
        super.onResume()
        // 从购买页返回后再校验一次：已是 VIP 则重新生成文件，并用新 path 重新加载预览
        if (pendingVipRecheck && hasActiveVip()) {
            pendingVipRecheck = false
            // The callback receives the regenerated file's path and reloads the viewer with it.
            previewViewModel().picToPdf(bean) { imagePath ->
                path = imagePath
                loadPdf()
            }
        }
        // UI：VIP 用户隐藏水印及 VIP 标识
        binding.mainLayout.setVisibleOrGone(!UserSession.isVipActive())
        binding.firstIcon.setVisibleOrGone(!UserSession.isVipActive())
        binding.secondIcon.setVisibleOrGone(!UserSession.isVipActive())
        binding.thirdIcon.setVisibleOrGone(!UserSession.isVipActive())
        binding.fourthIcon.setVisibleOrGone(!UserSession.isVipActive())
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.mWordEditor -> {
                EventTracker.trackClick(title = "PDF预览", name = "转word")
                // Each conversion passes the current path plus the bean's display images, so a
                // regenerated path is the one converted.
                if (!checkVipAccess()) return
                previewViewModel().convertFile(path, RCToPDFFileType.WORD, collectImagePaths())
            }
            R.id.mExcelEditor -> {
                EventTracker.trackClick(title = "PDF预览", name = "转excel")
                if (!checkVipAccess()) return
                previewViewModel().convertFile(path, RCToPDFFileType.EXCEL, collectImagePaths())
            }
            R.id.mPptEditor -> {
                EventTracker.trackClick(title = "PDF预览", name = "转ppt")
                if (!checkVipAccess()) return
                previewViewModel().convertFile(path, RCToPDFFileType.PPT, collectImagePaths())
            }
            R.id.mMarkRemove -> {
                EventTracker.trackClick(title = "PDF预览", name = "去水印")
                ScanModeLabels.homeCornerTag = EventTracker.buildPageName(ScanModeLabels.extractTextLabel)
                // 返回本页时在 onResume 中重新校验 VIP
                pendingVipRecheck = true
                // Unlike checkVipAccess, this branch routes to the cashier even when VIP is
                // already active.
                RouterUtils.toCashier(requireBaseActivity(), ScanModeLabels.extractTextLabel)
            }
            R.id.mShareFile -> {
                EventTracker.trackClick(title = "PDF预览", name = "分享")
                // VIP users share the file directly; others share the same path through
                // ShareDialog.
                if (hasActiveVip()) {
                    ShareUtils.shareFile(requireBaseActivity(), path)
                } else {
                    ShareDialog(requireBaseActivity(), path).showDialog()
                }
            }
        }
    }

    /**
     * VIP 权限校验：非 VIP 则跳购买页并返回 false。
     * 仍在生效 VIP 用户返回 true，转换逻辑照常触发。
     */
    private fun checkVipAccess(): Boolean {
        if (hasActiveVip()) return true
        // Routes to the cashier without setting pendingVipRecheck, so returning after a purchase
        // does not regenerate the PDF.
        ScanModeLabels.homeCornerTag = EventTracker.buildPageName(ScanModeLabels.extractTextLabel)
        RouterUtils.toCashier(requireBaseActivity(), ScanModeLabels.extractTextLabel)
        return false
    }

    override fun onBind(dataBinding: PdfViewerBinding) {
        dataBinding.click = this@RCPDFPreviewFragment
        bindViewModel(previewViewModel())
        observeLiveData(previewViewModel().beanLiveData) {
            // Each emitted bean opens the office preview route, passing false as the second
            // parameter.
            ARouter.getInstance().build("/app/officePreview").withParcelable("paramOne", it).withBoolean("paramTwo", false).navigation(requireBaseActivity())
        }
        observeLiveData(previewViewModel().updateBeanLiveData) {
            bean = it
        }
        // Loading here needs path from handleArguments; the record request below can later replace
        // bean through updateBeanLiveData.
        loadPdf()


        previewViewModel().getRecordByIdWithDefaults(bean.id, listIds = listIds)
    }


    private fun collectImagePaths(): ArrayList<String> {
        val result = ArrayList<String>()
        // Produces one display image per OCR result in order; an empty result list yields an empty
        // list.
        for (item in bean.ocrResult) {
            result.add(item.displayImage)
        }
        return result
    }

}
