/*
 * Shows the result page for a recognized certificate record: an image page with a watermark mask,
 * and an editable info page, each held in a horizontal pager and switched by a toggle. The record
 * lives in bean, which initArgs fills and which bindRecord replaces whenever the pages view model
 * delivers a new or reloaded record. Edits made in the info adapter are compared with the record's
 * stored info, and saved or dropped before leaving, sharing or copying. Watermark edits go through
 * two dialogs that write the mask into the record and have the view model rebuild the A4 image.
 * Share results are sent back through a LiveData in the activity-scoped OCR view model.
 */
package com.obrodex.audiototext.ui.fragment

import core.base.utils.ext.common.notifyRecordSaved
import core.base.utils.ext.common.setShown
import core.base.utils.ext.common.toast
import core.base.utils.ext.common.toastRes
import core.page.adapter.TicketPagerAdapter
import core.app.module.databinding.RcFragmentTicket3000ResultBinding
import app.ui.listener2.Ticket3000FragmentBase
import app.ui.listener2.OcrRecordAdapter
import app.ui.listener2.TicketInfoAdapter
import core.app.module.ui.ticket.TicketPostRunnable
import core.app.module.ui.popup.SharePopup
import core.app.module.ui.share.ShareUtils
import core.app.module.ui.dialog.RenameDialog
import core.app.module.ui.dialog.TipsDialog
import app.analytics.EventTracker
import core.app.module.stat.TrackContext

import android.content.Context
import android.os.Bundle
import android.text.ClipboardManager
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCShareType
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.ClearWaterMarkDialog
import com.obrodex.audiototext.ui.dialog.PdfWaterMarkSettingDialog
import com.obrodex.audiototext.ui.view.CustomToggleButton
import com.obrodex.audiototext.ui.viewmodel.RCPagesViewModel
import com.obrodex.audiototext.utils.PermissionHelper

/**
 * 证件结果页
 */
@Route(path = "/app/ticket")
class RcTicket3000Fragment : Ticket3000FragmentBase<RcFragmentTicket3000ResultBinding>() {
    /**
     * Current record shared by every handler; lateinit, so initArgs must assign it before initView
     * reads recordName, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var bean: RCOcrRecordBean
    /**
     * Only assigned at its declaration, so every mask and the watermark dialog receive 1f.
     */
    private var scale = 1f

    /**
     * Refreshes the title, the mask flag, both pager adapters and the watermark button from a
     * record; called whenever the view model delivers or reloads a record.
     */
    fun bindRecord(record: RCOcrRecordBean) {
        bean = record
        mDataBinding.tvTitle.text = record.recordName
        // The scale is applied to the mask before hasMask is computed, so a null mask is left
        // untouched and yields false.
        bean.a4Image.mask?.scale = scale
        hasMask.value = bean.a4Image.mask != null
        pagesContentVm.setRecord(bean)
        zoomA4ImageVm.setRecord(bean)
        updateWatermarkState(record.a4Image.hasWatermark)
    }

    /**
     * Falls back to true when there are no arguments or the key is missing, so the back key goes
     * home by default.
     */
    private val backToHome by lazy {
        arguments?.getBoolean("backToHome", true) ?: true
    }

    /**
     * Tracks whether the record's A4 image carries a mask; it is updated on bind, on watermark
     * edit and on clear.
     */
    private val hasMask = MutableLiveData<Boolean>()

    private val ocrResultViewModel by activityViewModels<OCRResultViewModel>()

    /**
     * The info page adapter; its callback pushes the current bean to the view model as an updated
     * record.
     */
    private val pagesContentVm by lazy {
        TicketInfoAdapter {
            pagesViewModel.updateRecord(bean)
        }
    }

    /**
     * The image page adapter; a range event opens the crop page for the record so the image can be
     * edited again.
     */
    private val zoomA4ImageVm by lazy {
        OcrRecordAdapter().apply {
            setItemRangeListener { record, _, _ ->
                val activity = requireBaseActivity()
                // Copied into an ArrayList because withParcelableArrayList takes an ArrayList, not
                // a List.
                val list = ArrayList(record.ocrResult)
                // 打开裁剪页重新编辑图片
                ARouter.getInstance().build("/app/crop")
                    .withParcelableArrayList("resultList", list)
                    .withBoolean("fromCamera", false)
                    .withParcelable("record", record.asLite())
                    .navigation(activity, 1)
            }
        }
    }

    private val pagesViewModel by activityViewModels<RCPagesViewModel>()

    /**
     * True while the watermark setting dialog is open; the observer in initView turns image zoom
     * off while it is true.
     */
    private val watermarkDialogVisible = MutableLiveData(false)

    private val pdfWaterMaskDialog by lazy {
        // The callback receives the new mask, whether it was confirmed, and whether the dialog is
        // closing.
        PdfWaterMarkSettingDialog(requireBaseActivity(), scale) { mask, checked, hide ->
            if (watermarkDialogVisible.value == true && hide && !checked) {
                watermarkDialogVisible.value = false
            }
            hasMask.value = mask != null
            //生成蒙版
            bean.a4Image.mask = mask
            // Page 0 is the image page; the updateMask payload redraws it with the new mask.
            zoomA4ImageVm.notifyPage(0, "updateMask")
            if (checked) {
                // Rebuilding the A4 image is asynchronous, so zoom is re-enabled only in its
                // completion callback.
                pagesViewModel.updateA4Image(bean.ocrResult, bean) {
                    zoomA4ImageVm.setZoomEnabled(true)
                }
                // Runs at once with the record's current flag rather than waiting for the rebuild
                // callback.
                updateWatermarkState(bean.a4Image.hasWatermark)
            }
        }
    }

    private val mClearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = object : ClearWaterMarkDialog.WaterMarkListener {
                // Removes the mask, rebuilds the image, and updates the button from the record the
                // rebuild returns.
                override fun clear() {
                    hasMask.value = false
                    bean.a4Image.mask = null //去水印清除蒙版
                    zoomA4ImageVm.notifyPage(0, "updateMask")
                    pagesViewModel.updateA4Image(bean.ocrResult, bean) {
                        zoomA4ImageVm.setZoomEnabled(true)
                        updateWatermarkState(it.a4Image.hasWatermark)
                    }
                }

                // Opens the setting dialog seeded with the existing mask and marks it visible so
                // zoom is turned off.
                override fun edit() {
                    pdfWaterMaskDialog.showWithMask(bean.a4Image.mask)
                    watermarkDialogVisible.value = true
                }
            }
        }
    }

    private fun isVip() = Config.isVipActive()

    /**
     * Always returns true, so the base class treats the back key as handled; both branches go
     * through exit so unsaved info is offered for saving first.
     */
    override fun onBackPressed(): Boolean {
        //是否直接跳转到首页
        if (backToHome == true) {
            exit {
                // Opens home with fixed extras and then finishes this activity.
                ARouter.getInstance().build("/app/home")
                    .withBoolean("start", true)
                    .withInt("shortcutId", 3)
                    .navigation(requireBaseActivity())
                requireBaseActivity().finish()
            }
        } else {
            exit {
                requireBaseActivity().finish()
            }
        }
        return true
    }

    override fun initArgs(args: Bundle) {
        // The record must be in the arguments under Config.PARAM_ONE; a missing value throws from
        // the non-null assertion.
        bean = args.getParcelable<RCOcrRecordBean>(Config.PARAM_ONE)!!
    }

    /**
     * Switches the watermark button label and icon between the clear and add variants.
     */
    private fun updateWatermarkState(hasWatermark: Boolean) {
        if (hasWatermark) {
            mDataBinding.tvWatermark.text = resources.getString(R.string.clear_watermark)
            mDataBinding.ivWatermark.setImageResource(R.mipmap.clear_watermark)
        } else {
            mDataBinding.tvWatermark.text = resources.getString(R.string.add_watermark)
            mDataBinding.ivWatermark.setImageResource(R.mipmap.add_watermark)
        }
    }

    /**
     * Navigates home without finishing the current activity, after the same unsaved-info check as
     * back.
     */
    private fun toHome() {
        exit {
            ARouter.getInstance().build("/app/home").navigation(requireBaseActivity())
        }
    }

    // 信息有改动时先询问是否保存，再执行 action
    private fun exit(action: () -> Unit) {
        // With no changes the action runs at once; otherwise the user chooses between discarding
        // and saving.
        if (!isInfoChanged()) {
            action()
        } else {
            val dialog = TipsDialog(
                requireBaseActivity(),
                R.string.tips_title,
                R.string.tips_notice,
                R.string.tips_save,
            )
            // Cancel drops the edits and runs the action, leaving the record unchanged.
            dialog.onCancel = {
                dialog.dismiss()
                action.invoke()
            }
            // Confirm copies the edited info into the record and runs the action only after the
            // save callback fires.
            dialog.onConfirm = {
                dialog.dismiss()
                bean.a4Image.setInfo(pagesContentVm.infoList)
                pagesViewModel.saveRecord(bean) {
                    requireBaseActivity().notifyRecordSaved()
                    action.invoke()
                    toast("已自动保存到文档列表")
                }
            }
            dialog.show()
        }
    }

    /**
     * Compares the two lists by their contentToString text, so element order counts: [a, b]
     * against [b, a] counts as changed, while equal strings count as unchanged.
     */
    private fun isInfoChanged(): Boolean {
        val infoInRecord = bean.a4Image.infoList
        val infoCurrent = pagesContentVm.infoList
        return infoInRecord.toTypedArray().contentToString() != infoCurrent.toTypedArray()
            .contentToString()
    }

    /**
     * Saves without a callback; the info is written into bean first, so infoContent read right
     * after reflects the edits.
     */
    private fun saveInfoIfChanged() {
        if (isInfoChanged()) {
            bean.a4Image.setInfo(pagesContentVm.infoList)
            pagesViewModel.saveRecord(bean, null)
        }
    }

    private fun showShareDialog() {
        // Read once before the popup opens; callers run saveInfoIfChanged first so the text
        // includes current edits.
        val content: String = bean.a4Image.infoContent
        TrackContext.featureName = "提取文字"
        val shareDialog = SharePopup(requireBaseActivity(), 4, true)
        shareDialog.show()
        shareDialog.setShareCallback { shareValue: RCShareType ->
            when (shareValue.ordinal) {
                0, 1, 2 -> {
                    when (shareValue.ordinal) {
                        0 -> EventTracker.track("识别结果", clickEvent = "微信", action = "分享")
                        1 -> EventTracker.track("识别结果", clickEvent = "QQ", action = "分享")
                        2 -> EventTracker.track("识别结果", clickEvent = "更多工具", action = "分享")
                    }
                    // The share itself is finished in the shareBeanLiveData observer set up in
                    // initView.
                    ocrResultViewModel.shareToPath(
                        bean.recordName,
                        shareValue,
                        content,
                        ".txt"
                    )
                }

                4 -> {
                    EventTracker.track("识别结果", clickEvent = "以word分享", action = "分享")

                    ocrResultViewModel.shareToPath(
                        bean.recordName,
                        shareValue,
                        content,
                        ".doc"
                    )
                }

                5, 6 -> {
                    // The file is shared only once export hands back its path.
                    pagesViewModel.exportRecord(bean) { path ->
                        EventTracker.track("证件结果页", clickEvent = "导出")

                        ShareUtils.shareFile(requireBaseActivity(), path)
                    }
                }

                7 -> {
                    EventTracker.track("识别结果", clickEvent = "以原图分享", action = "分享")

                    ShareUtils.shareFile(
                        requireBaseActivity(),
                        bean.a4Image.imagePath
                    )
                }

                else -> {
                }
            }
            // The popup closes after every choice, including unhandled ones.
            shareDialog.dismiss()
        }
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnHome -> toHome()

            mDataBinding.ivBack -> {
                EventTracker.track("识别结果", clickEvent = "返回")
                requireBaseActivity().onBackPressed()
            }

            // The title and the rename icon open the same dialog; the title is refreshed from bean
            // after a rename.
            mDataBinding.ivRename, mDataBinding.tvTitle -> {
                EventTracker.track("识别结果", clickEvent = "重命名")
                RenameDialog(requireBaseActivity(), bean, pagesViewModel, onRenamed = {
                    mDataBinding.tvTitle.text = bean.recordName
                }).show()
            }

            mDataBinding.btnSave -> {
                EventTracker.track("证件结果页", clickEvent = "保存")
                // Non-VIP users go to the cashier page with a source label instead of running the
                // action; the same gate guards both shares and copy.
                if (isVip()) {
                    // The original image is saved only after the permission request grants access.
                    PermissionHelper.requestPermission(requireBaseActivity(), {
                        ocrResultViewModel.saveOriginTicket(bean)
                    })
                } else {
                    RouterUtils.toCashier(requireBaseActivity(), "证件管理-原图-保存")
                }
            }

            mDataBinding.btnWatermark -> {
                EventTracker.track("证件结果页", clickEvent = "水印")
                // The button acts on the record's watermark state: clear when one exists,
                // otherwise open the setting dialog.
                if (bean.a4Image.hasWatermark) {
                    mClearWaterMarkDialog.showDialog(requireBaseActivity())
                } else {
                    pdfWaterMaskDialog.showWithMask(bean.a4Image.mask)
                    watermarkDialogVisible.value = true
                }
            }

            mDataBinding.btnShareImage -> {
                if (isVip()) {
                    // Unsaved info edits are saved before the share so the shared text matches the
                    // screen.
                    saveInfoIfChanged()
                    showShareDialog()
                } else {
                    RouterUtils.toCashier(requireBaseActivity(), "证件管理-原图-分享")
                }
            }

            mDataBinding.btnShareText -> {
                if (isVip()) {
                    saveInfoIfChanged()
                    showShareDialog()
                } else {
                    RouterUtils.toCashier(requireBaseActivity(), "证件管理-识别结果-分享")
                }
            }

            mDataBinding.btnCopy -> {
                if (isVip()) {
                    saveInfoIfChanged()
                    val infoContent = bean.a4Image.infoContent
                    val clipboard = requireBaseActivity()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = infoContent
                    toastRes(R.string.copy_success)
                } else {
                    RouterUtils.toCashier(requireBaseActivity(), "证件管理-识别结果-复制")
                }
            }

            // Saves unconditionally, even when nothing changed, then notifies the activity.
            mDataBinding.btnSaveEdit -> {
                bean.a4Image.setInfo(pagesContentVm.infoList)
                pagesViewModel.saveRecord(bean) {
                    toast("保存成功")
                    requireBaseActivity().notifyRecordSaved()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.rc_fragment_ticket_3000_result

    override fun initView(dataBinding: RcFragmentTicket3000ResultBinding) {
        // ADJUST_PAN keeps the edited field visible when the keyboard opens.
        val activity = activity
        activity?.window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        registerViewModel(pagesViewModel)
        observeLiveData(pagesViewModel.loading) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // Every record the view model emits replaces bean and is bound again.
        observeLiveData(pagesViewModel.recordLiveData) {
            bean = it
            bindRecord(it)
        }
        dataBinding.setClick(this)
        dataBinding.tvTitle.text = bean.recordName
        // The pager holds the image page at index 0 and the info page at index 1.
        mDataBinding.viewPager.adapter = TicketPagerAdapter(zoomA4ImageVm, pagesContentVm)
        mDataBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so only the toggle changes pages; the page starts on the info page.
        mDataBinding.viewPager.isUserInputEnabled = false
        mDataBinding.viewPager.setCurrentItem(1)
        dataBinding.toggleButton.apply {
            // Right-side clicks run their action only after the permission request.
            handlerClickRight = { action ->
                PermissionHelper.requestPermission(requireBaseActivity(), {
                    action()
                })
            }
            // The left tab shows the image page and hides Save; the right tab shows the info page
            // and Save.
            tabChange = { tab ->
                val txtType = tab == CustomToggleButton.Tab.LEFT
                dataBinding.bottomBar.visibility = View.VISIBLE
                dataBinding.llContent.setShown(false)
                dataBinding.llImage.setShown(true)
                mDataBinding.btnSaveEdit.setShown(!txtType)
                if (txtType) {
                    EventTracker.track("证件结果页", clickEvent = "文件tab")
                    mDataBinding.viewPager.setCurrentItem(0)
                } else {
                    EventTracker.track("证件结果页", clickEvent = "信息tab")
                    mDataBinding.viewPager.setCurrentItem(1)
                    dataBinding.llContent.setShown(true)
                    dataBinding.llImage.setShown(false)
                    // With no info entries the bar and content are INVISIBLE rather than GONE, so
                    // they keep their layout space.
                    if (bean.a4Image.infoList.isEmpty()) {
                        mDataBinding.bottomBar.visibility = View.INVISIBLE
                        mDataBinding.llContent.visibility = View.INVISIBLE
                    } else {
                        mDataBinding.bottomBar.visibility = View.VISIBLE
                        mDataBinding.llContent.visibility = View.VISIBLE
                    }
                }
            }
        }


        // The runnable is queued to run later on the UI thread, after the views below are set up.
        mDataBinding.root.post(TicketPostRunnable(this))
        pagesContentVm.setRecord(bean)
        zoomA4ImageVm.setRecord(bean)
        registerViewModel(pagesViewModel)
        // Zoom is off while the watermark dialog is open and back on when it closes.
        observeLiveData(watermarkDialogVisible) {
            zoomA4ImageVm.setZoomEnabled(!it)
        }
        registerViewModel(ocrResultViewModel)
        observeLiveData(ocrResultViewModel.shareBeanLiveData) { share ->
            val it = share ?: return@observeLiveData
            ocrResultViewModel.shareBean.value = null
            // Ordinal 0 goes to the WeChat share, 1 to the QQ share, 2 and 4 to a generic file
            // share, and any other ordinal is ignored.
            when (it.type.ordinal) {
                0 -> {
                    EventTracker.track(
                        "识别结果页",
                        clickEvent = "微信分享",
                        action = "识别结果导出面板",
                    )
                    ShareUtils.shareToWechat(
                        requireBaseActivity(),
                        it.path
                    )
                }

                1 -> {
                    EventTracker.track(
                        "识别结果页",
                        clickEvent = "QQ分享",
                        action = "识别结果导出面板",
                    )
                    ShareUtils.shareToQQ(
                        requireBaseActivity(),
                        it.path
                    )
                }

                2 -> {
                    EventTracker.track(
                        "识别结果页",
                        clickEvent = "更多工具",
                        action = "识别结果导出面板",
                    )
                    ShareUtils.shareFile(
                        requireBaseActivity(),
                        it.path
                    )
                }

                4 -> {
                    ShareUtils.shareFile(
                        requireBaseActivity(),
                        it.path
                    )
                }

                else -> {
                }
            }
        }
        // Loads the stored record by id and binds it, replacing the one passed in the arguments.
        pagesViewModel.getRecordByIdAndFixPreVersion(bean.id) {
            bean = it
            bindRecord(it)
        }
    }

}
