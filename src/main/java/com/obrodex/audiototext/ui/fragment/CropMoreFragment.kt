/*
 * Runs a multi-image crop and edit screen: a pager shows one result bean per image, toolbar
 * buttons act on the crop fragment of the current page, and the confirm button picks an action
 * from ocrType. initView builds the adapter from dataList and subscribes to two activity-scoped
 * view models, whose results lead to other screens through ARouter. adapter.dataList is the shared
 * working list: delete, retake, language change and added images all change it. finishWithResult
 * returns that list's original file paths to the host activity. Crop, rotate and filter buttons
 * work only after attachCropFragment has stored a child fragment; before that they do nothing.
 */
package com.obrodex.audiototext.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.login.LoginEntry
import app.frame.base.ext.view.handleChange
import app.frame.base.ext.view.handleVisible
import app.frame.base.ext.view.observeEvent
import app.ui.binding5.CropMoreBinding
import app.analytics.EventTracker
import app.ocr.core.stats.FrameBinding
import app.history.ResultPagerAdapter
import app.ui.listener2.BaseCropHiltFragment
import app.ui.listener2.ColumnWidthRunnable
import app.ui.listener2.CropMoreLayoutTask
import app.ui.listener2.ImageFilterCallbacks
import app.ui.listener2.PreferenceTipRunnable
import app.ui.dialog2.ConfirmPopup
import app.ui.dialog2.PageGuidePopup
import app.ocr.core.ui.viewmodel.eventName
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCFilter
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.viewmodel.RCPagesViewModel
import java.util.UUID

@Route(path = "/app/cropMore")
class CropMoreFragment : BaseCropHiltFragment<CropMoreBinding>(), ImageFilterCallbacks {

    /**
     * Observed in initView: while true, the pager is locked so the user cannot swipe away from the
     * page being processed.
     */
    private val loading = MutableLiveData<Boolean>()
    lateinit var adapter: ResultPagerAdapter
    private val pages by activityViewModels<RCPagesViewModel>()
    private val cropMoreViewModel by activityViewModels<CropMoreViewModel>()
    /**
     * Set only by attachCropFragment; every use goes through ?. so clicks before attachment have
     * no effect.
     */
    private var cropImageFragment: RCCropImageInnerFragment? = null
    private var isObjectRecognition = false
    private var isTextOcrMode = false
    /**
     * Written by both pages.recordLiveData and ocrResultData; a non-null value makes a later
     * startOcr call pass true as its third argument.
     */
    private var recordBean: RCOcrRecordBean? = null

    private val mAddImageAbleOcrTypeList by lazy {
        arrayListOf(
            RCOcrType.CameraScan,
            RCOcrType.ContractScan,
            RCOcrType.BillScan,
            RCOcrType.TestPaperScan,
            RCOcrType.NoteScan,
            RCOcrType.PhotoScan
        )
    }
    /**
     * Lazy, so ocrType must already be set on first read; the result is fixed after that and later
     * changes to ocrType are not seen.
     */
    private val mAddImageAble by lazy { mAddImageAbleOcrTypeList.contains(ocrType) }
    var scaleFactor = 1.0f
    /**
     * Both animators read scaleFactor when the lazy block first runs, so changing scaleFactor
     * after the first panel toggle does not change the animation. This one grows clContent back
     * from scaleFactor to full size in 150 ms.
     */
    private val animBig by lazy {
        val objectAnimatorY = ObjectAnimator.ofFloat(
            binding.clContent,
            "scaleY",
            scaleFactor, 1f
        )
        val objectAnimatorX = ObjectAnimator.ofFloat(
            binding.clContent,
            "scaleX",
            scaleFactor, 1f
        )
        AnimatorSet().apply {
            playTogether(objectAnimatorX, objectAnimatorY)
            duration = 150
        }
    }
    /**
     * The reverse of animBig: shrinks clContent from full size down to scaleFactor.
     */
    private val animSmall by lazy {
        val objectAnimatorY = ObjectAnimator.ofFloat(
            binding.clContent,
            "scaleY", 1f, scaleFactor,
        )
        val objectAnimatorX = ObjectAnimator.ofFloat(
            binding.clContent,
            "scaleX", 1f, scaleFactor,
        )
        AnimatorSet().apply {
            playTogether(objectAnimatorX, objectAnimatorY)
            duration = 150
        }
    }
    private val panelVisible = MutableLiveData<Boolean>()
    val mCropMorePageGuidePop by lazy {
        PageGuidePopup(
            requireBaseActivity(), false
        )
    }
    val mCropOnePageGuidePop by lazy {
        PageGuidePopup(
            requireBaseActivity(), true
        )
    }

    private val toggleState = MutableLiveData<Boolean>()

    /**
     * Collects each item's originalFile in list order into "checkList" and ends the activity with
     * RESULT_OK; if the list is empty, an empty list is returned.
     */
    private fun finishWithResult() {
        val data = Intent()
        val checked = ArrayList<String>()
        adapter.dataList.forEach {
            checked.add(it.originalFile)
        }
        data.putStringArrayListExtra("checkList", checked)
        requireBaseActivity().setResult(Activity.RESULT_OK, data)
        requireBaseActivity().finish()
    }

    override fun isLazyLoadEnabled(): Boolean {
        finishWithResult()
        return true
    }

    override fun getLayoutId() = 2131493118

    override fun onViewClick(view: View) {

        when (view) {
            binding.btnCrop -> {
                EventTracker.trackClick(
                    "识别内容确认",
                    name = "裁剪",
                    aName = FrameBinding.cropMode)
                cropImageFragment?.crop()
            }
            binding.btnBack -> {
                EventTracker.trackClick(
                    "识别内容确认",
                    name = "返回",
                    aName = FrameBinding.cropMode)
                finishWithResult()
            }
            binding.btnConfirm -> {
                EventTracker.trackEditPage(ocrType, binding.tvConfirm.text.toString().trim())
                // The branches are checked in order, so a ticket type never reaches the OCR or PDF
                // branches, even if it also meets their conditions.
                when {
                    RCOcrType.isTicket(ocrType) -> {
                        // A new record is named from the type's description and carries every
                        // current page; pages.scanOcr's result comes back through
                        // pages.recordLiveData.
                        val recordBean = RCOcrRecordBean(
                            LocalHelper.createFileName(ocrType.des),
                            ocrType,
                            langType,
                            ocrResult = adapter.dataList,
                        )
                        pages.scanOcr(recordBean)
                    }
                    isObjectRecognition || isTextOcrMode -> {
                        // 会员是否在有效期内
                        val isVip = if (LoginEntry.getInstance().userLiveData != null) {
                            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
                            data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
                        } else {
                            false
                        }
                        // Any one of three conditions opens the feature: VIP, the free CameraWords
                        // allowance for that type, or a free use left for ocrType. useFree is
                        // called before the work starts, so the allowance is used even if the
                        // following OCR fails.
                        if (isVip || (Preferences.canUseCameraWordsFree() && ocrType == RCOcrType.CameraWords)
                            || Config.hasFreeUse(ocrType)
                        ) {
                            Config.useFree(ocrType)
                            // Image2Word skips local OCR and passes the raw page list to the
                            // quick-transform screen.
                            if (ocrType == RCOcrType.Image2Word) {
                                val activity = requireBaseActivity()
                                ARouter.getInstance().build("/app/quickTransforme")
                                    .withParcelableArrayList("ocrResultList", adapter.dataList)
                                    .navigation(activity)
                            } else {
                                val record = recordBean
                                cropMoreViewModel.startOcr(
                                    adapter.dataList,
                                    record,
                                    record != null,
                                )
                            }
                        } else {
                            RouterUtils.toCashier(
                                requireBaseActivity(),
                                ocrType.eventName()
                            )
                        }
                    }
                    ocrType == RCOcrType.PicToPDF -> {
                        // The lambda receives the saved record and opens its PDF preview with an
                        // empty id list and the function bar hidden.
                        cropMoreViewModel.batchSaveImage2Pdf(adapter.dataList) {
                            val activity = requireBaseActivity()
                            val idList = ArrayList<String>()
                            ARouter.getInstance().build("/app/pdfImagePreView")
                                .withParcelable("record", it)
                                .withBoolean("backToHome", true)
                                .withStringArrayList("idList", idList)
                                .withBoolean("isShowFunc", false)
                                .navigation(activity)
                        }
                    }
                    else -> {
                        // The second argument is true for a fresh scan and false when images are
                        // being added to an existing document.
                        cropMoreViewModel.batchSaveImage(
                            adapter.dataList,
                            !isAddImage,
                        )
                    }
                }
            }
            binding.btnRotateLeft -> {
                cropImageFragment?.rotateLeft()
            }
            binding.btnRotateRight -> {
                cropImageFragment?.rotateRight()
            }
            binding.btnFilter -> {
                EventTracker.trackClick(
                    "识别内容确认",
                    name = "滤镜",
                    aName = FrameBinding.cropMode)
                // Before the filter dialog opens, the current bitmap and filter are kept so the
                // crop fragment can still refer to the state before the change.
                cropImageFragment?.let {
                    it.currentBitmap = it.getBitmap()
                    it.originalFilter = it.currentOcrResult().filter
                    it.filterDialog.showFilter(it.currentOcrResult().filter)
                }
            }
            binding.btnRetake -> {
                EventTracker.trackClick(
                    "识别内容确认",
                    name = "重拍",
                    aName = FrameBinding.cropMode)
                RouterUtils.toUpdateImage(requireBaseActivity())
            }
            binding.btnDelete -> {
                EventTracker.trackClick(
                    "识别内容确认",
                    name = "删除",
                    aName = FrameBinding.cropMode)
                // The confirmation text differs when the last remaining page would be deleted,
                // since deleting it closes the screen.
                if (adapter.getDataCount() == 1) {
                    deleteDialog(2131822024)
                } else {
                    deleteDialog(2131822025)
                }
            }
            binding.llLang -> {
                EventTracker.trackClick(
                    "识别内容确认",
                    name = "语种选择",
                    aName = FrameBinding.cropMode)
                mSelectLangDialog.showDialog(requireBaseActivity())
            }
        }
    }

    override fun onFilterSelected(filter: RCFilter) {
        // Applies the chosen filter to every image, not just the visible page.
        for (imageResult in dataList) {
            imageResult.filter = filter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the tip runs after the first layout pass, when view sizes are known.
        binding.root.post(PreferenceTipRunnable(this))
    }

    override fun onOcrCompleted() {
        cropMoreViewModel.cancel()
        pages.cancelScan()
    }

    override fun initView(dataBinding: CropMoreBinding) {
        // 页面加载成功
        EventTracker.trackView(
            title = ocrType.eventName() + "编辑页面",
        )
        bindViewModel(cropMoreViewModel)
        // Observers are registered before any view-model work can publish, so no early value is
        // missed.
        observeLiveData(loading) {
            dataBinding.vpCropMore.setLocked(it)
        }
        observeLiveData(toggleState) {
            if (it) {
                binding.tvMore.setText(2131820831)
                binding.ivMore.setImageResource(2131623951)
            } else {
                binding.tvMore.setText(2131820790)
                binding.ivMore.setImageResource(2131623948)
            }
        }
        // viewModel 绑定
        bindViewModel(pages)
        // Both view models report export progress into the same mExportProgressPop.
        observeLiveData(pages.progress) {
            mExportProgressPop.progress = it
        }
        observeLiveData(pages.recordLiveData) {
            recordBean = it
            val activity = requireBaseActivity()
            val liteBean = it.asLite()
            val imageList = ArrayList<RCOcrResultBean>()
            ARouter.getInstance().build("/app/ticket")
                .withParcelable("paramOne", liteBean?.asLite())
                .withParcelableArrayList("imageList", imageList)
                .withBoolean("backToHome", true)
                .navigation(activity)
        }
        observeLiveData(cropMoreViewModel.progressData) {
            mExportProgressPop.progress = it
        }
        observeLiveData(cropMoreViewModel.ocrProgressData) {
            mOcrProgressPop.updateProgress(it)
        }
        // A finished OCR record is kept, counted as a core completion only for a fresh scan, and
        // when images were being added the screen finishes after navigating.
        observeLiveData(cropMoreViewModel.ocrResultData) {
            recordBean = it
            if (!isAddImage) {
                EventTracker.trackInstantTask("核心功能使用完成次数")
            }
            navigateAfterOcr(
                finishAfterOcr = isAddImage,
                record = it
            )
        }
        // 主页折叠与弹出
        observeLiveData(panelVisible) {
            // A true value hides the bottom panel and shrinks the content; false does the reverse.
            // The isRunning checks stop a repeated value from restarting an animation that is
            // still running.
            if (it) {
                binding.layoutPanel.visibility = View.INVISIBLE
                if (!animSmall.isRunning) {
                    animSmall.start()
                }
            } else {
                binding.layoutPanel.visibility = View.VISIBLE
                if (!animBig.isRunning) {
                    animBig.start()
                }
            }
        }
        // 图片重拍
        LiveEventBus
            .get("KEY_REMAKE_PHOTO", RCEvent.RemakeImage::class.java)
            .observeEvent(this) { event ->
                val position = binding.vpCropMore.currentItem
                // Only the page under the pager's current position is replaced; it gets a new id
                // and all crop-derived state (crop file, points, rotation, download URL, task tag)
                // is reset so the new photo is cropped in full from scratch.
                val newImage = event.image
                val bean = adapter.dataList[position]
                bean.id = UUID.randomUUID().toString()
                bean.originalFile = newImage
                bean.cropFile = ""
                bean.taskTag = ""
                bean.points = ArrayList()
                bean.rotate = 0
                bean.downloadUrl = ""
                bean.isCropAll = true
                adapter.notifyDataSetChanged()
            }
        binding.setClick(this)

        // A shared static value read by the click tracking in onViewClick; the single-image screen
        // would be told apart by a different value.
        FrameBinding.cropMode = "多张"

        // Tickets cannot delete pages, so the delete button is hidden for them.
        binding.btnDelete.handleVisible(!RCOcrType.isTicket(ocrType))


        val fragmentManager = childFragmentManager
        adapter =
            ResultPagerAdapter(fragmentManager, dataList, mAddImageAble)
        binding.vpCropMore.adapter = adapter
        // Reads adapter.getDataCount(), so it cannot run before the adapter is assigned.
        updatePageIndicator(0)
        binding.vpCropMore.handleChange {
            updatePageIndicator(it)
        }
        onLangSelected(langType)
        isObjectRecognition = ocrType.ocr == "objectRecognition"
        // Text OCR mode needs all of these: not CameraScan, not adding images, an ocr value of
        // "ocr", "handwriting" or starting with "jpg2", and not object recognition. For example, a
        // "handwriting" type on a fresh scan gives true, and the language picker is shown; a
        // "jpg2"-prefixed type also gives true but keeps the picker hidden.
        isTextOcrMode = ocrType != RCOcrType.CameraScan
                && !isAddImage && (ocrType.ocr == "ocr" || ocrType.ocr == "handwriting" || ocrType.ocr.startsWith("jpg2")) && !isObjectRecognition
        binding.llLang.handleVisible(isTextOcrMode && !ocrType.ocr.startsWith("jpg2"))
        binding.tvConfirm.text = UIDataProvider.getCropPageButtonText(ocrType)
        // Both layout tasks are posted because they need measured views.
        binding.layoutAddImage.post(ColumnWidthRunnable(binding))
        binding.vpCropMore.post(CropMoreLayoutTask(this, binding))
        // One upload event is sent per image; the loop variable is not used.
        for (item in dataList) {
            EventTracker.trackInstantTask("上传图片")
        }
    }

    /**
     * Besides updating the label, every page's taskTag is cleared, the same empty value that
     * retaken and newly added images start with.
     */
    override fun onLangSelected(langType: RCLangType) {
        binding.tvLang.setText(langType.nameRes)
        adapter.dataList.forEach {
            it.taskTag = ""
        }
    }

    private fun deleteDialog(stringRes: Int) {
        val dialog = ConfirmPopup(
            requireBaseActivity(),
            stringRes,
            2131822051,
            2131820967,
            confirmTextColor = resources.getColor(2131099764),
        )
        dialog.show()
        // The current page is removed and the indicator recalculated; removing the last page
        // closes the screen with an empty checkList.
        dialog.confirmCallback = {
            val position = binding.vpCropMore.currentItem
            adapter.dataList.removeAt(position)
            adapter.notifyDataSetChanged()
            updatePageIndicator(binding.vpCropMore.currentItem)
            if (adapter.getDataCount() == 0) {
                finishWithResult()
            }
        }
    }

    private fun updatePageIndicator(position: Int) {
        // Shows a one-based index, e.g. position 0 of 3 pages gives "1/3".
        binding.tvPageIndex.text = "${position + 1}/${adapter.getDataCount()}"
        // For types that cannot add images, the indicator is always shown and the add-image area
        // is left untouched.
        if (!mAddImageAble) {
            binding.tvPageIndex.isVisible = true
            return
        }
        // The indicator is hidden for a single page or a position at or past the last page, e.g.
        // position 3 with 3 pages. That position also dims the add-image area to 0.3 and makes its
        // cover catch clicks.
        binding.tvPageIndex.isInvisible =
            adapter.getDataCount() <= 1 || position >= adapter.getDataCount()
        if (position >= adapter.getDataCount()) {
            binding.layoutAddImage.alpha = 0.3f
            binding.viewAddCover.isClickable = true
        } else {
            binding.layoutAddImage.alpha = 1f
            binding.viewAddCover.isClickable = false
        }
    }

    override fun attachCropFragment(fragment: RCCropImageInnerFragment) {
        cropImageFragment = fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 300 that carries data is handled; a missing
        // "result" list adds nothing.
        if (requestCode == 300
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val resultSet = data.getStringArrayListExtra("result") ?: arrayListOf()
            // sortIndex continues after the existing items because dataList.size is read before
            // addAll: with 2 existing pages, two new paths get indices 2 and 3.
            val newResult = resultSet.mapIndexed { index, s ->
                RCOcrResultBean(
                    langType = langType,
                    ocrType = ocrType,
                    taskTag = "",
                    originalFile = s,
                    sortIndex = dataList.size + index,
                )
            }
            adapter.dataList.addAll(newResult)
            adapter.notifyDataSetChanged()
            // The index text is refreshed so the total counts the added pages.
            updatePageIndicator(binding.vpCropMore.currentItem)
        }
    }

    /**
     * These three getters expose the fragment's LiveData so code outside the class can drive panel
     * folding, the more-toggle label and pager locking.
     */
    override fun getPanelVisible() = panelVisible

    override fun getToggleState() = toggleState

    override fun getLoading() = loading
}
