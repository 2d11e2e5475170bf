/*
 * Shows a single-image crop and confirm screen. It embeds a child fragment that displays the
 * image, then sends the confirmed image on to saving, OCR, photo repair, counting, area measuring
 * or the cashier. handleArguments fills dataList, ocrResultBean and the flags, and initView then
 * works out needOcr, embeds the child and subscribes to LiveData that navigates away when records
 * or results arrive. saveOrRecognition does the dispatching: it handles ticket types first, then
 * plain-save types, then a VIP or free-use gate ahead of the view-model calls. Both view models
 * are activity-scoped, so the child fragment sees the same loading state and cancellation.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.ImageCountConfig
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.LocalHelper
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.viewmodel.RCPagesViewModel
import com.obrodex.audiototext.utils.QuickToast
import app.common.frame.ext.view.safeFirst
import app.base.ui.ext.view.setVisibleOrGone
import app.login.LoginEntry
import app.main.module.analytics.EventAction
import app.analytics.EventTracker
import app.main.module.databinding.CropOneBinding
import app.ui.listener2.InjectableCropFragment
import app.ui.listener2.OcrResultListener
import app.main.module.ui.crop.measure.RCInnerMeasureCropOneFragment
import app.ui.dialog2.ConfirmPopup
import app.ocr.viewmodel.MediaUtils
import java.io.File
import kotlinx.coroutines.cancel

/**
 * Registered under this ARouter path, so other screens open it with build("/app/cropOne").
 */
@Route(path = "/app/cropOne")
class CropOneFragment : InjectableCropFragment<CropOneBinding>(), OcrResultListener {

    /**
     * Stores the last record emitted by cropOneViewModel.record and passes it back into
     * cropOneViewModel.ocr on later recognitions; it is null until a record arrives.
     */
    var ocrRecord: RCOcrRecordBean? = null
    /**
     * Stays null when dataList has no first item or that item's original file is missing, so every
     * `as?` cast on it does nothing.
     */
    var innerFragment: Fragment? = null
    /**
     * When true, saveOrRecognition skips the paywall check.
     */
    var isExam: Boolean = false

    /**
     * activityViewModels gives every fragment in this activity, the embedded child included, the
     * same instance.
     */
    val cropOneViewModel: CropOneViewModel by activityViewModels()
    val pagesViewModel: RCPagesViewModel by activityViewModels()



    override fun getStatusBarColor(): Int {
        return getColor2(R.color.color_e1f6ff)
    }

    /**
     * Returning true consumes the back press, so goBack alone decides whether the activity closes.
     */
    override fun onBackPressed(): Boolean {
        goBack()
        return true
    }

    override fun onBackClick() {
        goBack()
    }

    /**
     * When opened from the camera, leaving waits for the popup's cancel callback, which produces
     * the same result as exitPage; otherwise the activity closes at once.
     */
    fun goBack() {
        if (fromCamera) {
            ConfirmPopup(requireBaseActivity(), 2131820834).also {
                it.show()
                it.cancelCallback = {
                    Preferences.setFromCamera(false)
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("checkImageList", arrayListOf<Parcelable>())
                    requireBaseActivity().setResult(Activity.RESULT_OK, intent)
                    requireBaseActivity().finish()
                }
            }
        } else {
            requireBaseActivity().finish()
        }
    }

    /**
     * A "result" argument is added only when dataList is empty, so an existing first item wins.
     * The !! requires that dataList already holds an item or that the argument is present.
     */
    override fun handleArguments(args: Bundle) {
        super.handleArguments(args)
        val result = args.getParcelable<RCOcrResultBean>("result")
        fromCamera = args.getBoolean("fromCamera", false)
        isExam = args.getBoolean("isExam", false)
        if (dataList.isEmpty()) {
            result?.also {
                dataList.add(it)
                ocrType = it.ocrType
                // Marks the result as supplied by the caller, which turns needOcr off in initView
                // and changes the save flag and the analytics.
                hasInitialResult = true
            }
        }
        ocrResultBean = dataList.safeFirst()!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_one
    }

    override fun onLangSelected(langType: RCLangType) {
        mDataBinding.langText.setText(langType.nameRes)
    }

    override fun onBottomHiddenChanged(hidden: Boolean) {
        // INVISIBLE keeps the bar's layout space, so the content does not shift when it hides.
        mDataBinding.llBottom.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    override fun onViewClick(view: View) {
        // Pressing back during loading asks for confirmation and cancels the running scan before
        // exiting; when idle it exits directly.
        if(view == mDataBinding.btnBack){
            if(cropOneViewModel.loading.value == true){
                ConfirmPopup(requireBaseActivity(), 2131820833).also {
                    it.show()
                    it.cancelCallback = {
                        cancelScan()
                        EventTracker.trackClick(
                            title = "识别内容确认",
                            name = "返回",
                            aName = EventAction.CLICK
                        )
                        exitPage()
                    }
                }
            }else{
                EventTracker.trackClick(
                    title = "识别内容确认",
                    name = "返回",
                    aName = EventAction.CLICK
                )
                exitPage()
            }
        }else {
            // While cropOneViewModel is loading, every other click is refused with a toast.
            if (cropOneViewModel.loading.value == true) {
                toast.showTextRes(R.string.recognition_mode_tip)
                return
            }
            if (view == mDataBinding.llLang) {
                EventTracker.trackClick(
                    title = "识别内容确认",
                    name = "语种选择",
                    aName = EventAction.CLICK
                )
                mSelectLangDialog.showDialog(requireBaseActivity())
            }
        }
    }

    override fun initView(dataBinding: CropOneBinding) {
        EventTracker.trackView(
            title = "${MediaUtils.getOcrTypeName(ocrType)}编辑页面"
        )
        observeLoading(cropOneViewModel)
        observeLoading(pagesViewModel)
        // Loading from both view models is forwarded only to an RCInnerCropOneFragment child; the
        // measure child never receives it.
        observeLiveData(cropOneViewModel.loading) {
            (innerFragment as? RCInnerCropOneFragment)?.setLoading(it)
        }
        observeLiveData(pagesViewModel.loading) {
            (innerFragment as? RCInnerCropOneFragment)?.setLoading(it)
        }
        // Fed by pagesViewModel.scanOcr from the ticket branch of saveOrRecognition; it opens the
        // ticket page with an empty image list and backToHome set.
        observeLiveData(pagesViewModel.recordLiveData){
                record->
            val lite = record.asLite()
            ARouter.getInstance().build("/app/ticket")
                .withParcelable("paramOne", lite?.asLite())
                .withParcelableArrayList("imageList",ArrayList<RCOcrResultBean>())
                .withBoolean("backToHome",true)
                .navigation(requireBaseActivity())
        }
        observeLiveData(cropOneViewModel.record) {
            ocrRecord = it
            // The "core feature completed" event is counted only when the record came from
            // processing on this screen, not from a result passed in.
            navigateAfterOcr(hasInitialResult, record = it, updateImgData = ocrResultBean)
            if (hasInitialResult == false) {
                EventTracker.instantTask("核心功能使用完成次数")
            }
        }
        // Any emitted result opens the enlarged-photo page with it and closes this activity.
        observeLiveData(cropOneViewModel.result) {
            ARouter.getInstance().build("/app/enlargedPhotoSetScale").withParcelable("paramOne", it)
                .navigation(requireBaseActivity())
            requireBaseActivity().finish()
        }

        // OCR runs only for an isOcr bean that did not arrive as an argument; for example, isOcr
        // true with hasInitialResult true gives needOcr false.
        needOcr = ocrResultBean.isOcr && !hasInitialResult
        dataList.safeFirst().let {
            it ?: return@let
            // A missing original file leaves the container empty and innerFragment null.
            if (File(it.originalFile).exists() == false) {
                return@let
            }
            // The AreaMeasure child gets the bean assigned directly, while the other child
            // receives the bean and needOcr through its arguments Bundle.
            innerFragment = if (ocrType == RCOcrType.AreaMeasure) {
                RCInnerMeasureCropOneFragment().apply {
                    rcOcrResultBean = it
                }
            } else {
                RCInnerCropOneFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("result", it)
                        putBoolean("needOcr", this@CropOneFragment.needOcr)
                    }
                }
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, innerFragment!!)
                .commit()
        }
        mDataBinding.setClick(this)
        mDataBinding.langText.setText(langType.nameRes)
        // The language picker appears only when OCR will run and the type's ocr string does not
        // end in "jpg2".
        mDataBinding.llLang.setVisibleOrGone(needOcr && !ocrType.ocr.endsWith("jpg2"))
        if (!hasInitialResult) {
            EventTracker.instantTask("上传图片")
        }
    }
    override fun onAnimationStateChanged(isStart: Boolean) {
        // When an animation ends on the example image, the child's Lottie view loops save.json
        // indefinitely.
        if(!isStart && isExampleImage()){
            (innerFragment as? RCInnerCropOneFragment)?.also {
                it.mDataBinding.lavCropOne.apply {
                    setVisibleOrGone(true)
                    setAnimation("save.json")
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            }
        }
    }

    override fun cancelScan() {
        // Cancels the coroutine scope held in extraState, clears ocrLoading by hand and cancels
        // the pages scan as well.
        cropOneViewModel.extraState?.cancel("")
        cropOneViewModel.ocrLoading.value = false
        pagesViewModel.cancelScan()
    }


    override fun saveOrRecognition(bean: RCOcrResultBean) {
        // Ticket types bypass all later checks, including the paywall, and are wrapped in a new
        // record for pagesViewModel.
        if (RCOcrType.isTicket(ocrType)) {
            pagesViewModel.scanOcr(RCOcrRecordBean(
                recordName = LocalHelper.buildName(ocrType.des),
                ocrType = ocrType,
                langType = langType,
                ocrResult = arrayListOf(bean),
            ))
            return
        }
        val type = bean.ocrType
        // Plain save is reached only when the bean is none of the four repair types, not object
        // recognition, not image count, not AreaMeasure and needOcr is false. PicToPDF builds a
        // PDF and opens its preview, and every other type calls saveResult with true when no
        // initial result was given.
        if (type != RCOcrType.OldPhotoRepair && bean.ocrType != RCOcrType.PaintBlackAndWhitePhoto
            && bean.ocrType != RCOcrType.PhotoZoomPro && bean.ocrType != RCOcrType.FuzzyFaceRepair
            && !bean.isObjectRecognition && !RCOcrType.isImageCount(ocrType) && !needOcr
            && bean.ocrType != RCOcrType.AreaMeasure) {
            when (ocrType) {
                RCOcrType.PicToPDF -> {
                    cropOneViewModel.saveBitmap2Pdf(bean) {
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
                else -> cropOneViewModel.saveResult(bean, !hasInitialResult)
            }
            return
        }
        // The user counts as VIP when the first vip entry's auth_value is greater than nowtime; a
        // null or empty vip list leaves it false.
        var isVip = false
        if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            if (data.vip != null) {
                isVip = data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
            }
        }
        // The cashier opens unless one of these holds: VIP, example image with CameraWords,
        // Config.canUseOcr, exam mode or an image-count type. The tip is the type name, or the
        // configured model name (empty if none) for ConstructionSiteCommonCount.
        if (!isVip && !(isExampleImage() && ocrType == RCOcrType.CameraWords) && !Config.canUseOcr(ocrType)
                    && !isExam && !RCOcrType.isImageCount(ocrType)) {
            val target = ocrType
            val tip = if (target != RCOcrType.ConstructionSiteCommonCount) {
                MediaUtils.getOcrTypeName(target)
            } else {
                ImageCountConfig.modelBean?.modelName ?: ""
            }
            RouterUtils.toCashier(requireBaseActivity(),tip)
        } else {

            if (RCOcrType.isImageCount(ocrType) == false) {
                // A free use is consumed before dispatch, so it is spent even if the call that
                // follows fails.
                Config.consumeFreeTimes(ocrType)
            }
            // The remaining dispatch goes by bean.ocrType, and the first matching branch returns.
            if (bean.ocrType == RCOcrType.OldPhotoRepair || bean.ocrType == RCOcrType.PaintBlackAndWhitePhoto
                || bean.ocrType == RCOcrType.PhotoZoomPro || bean.ocrType == RCOcrType.FuzzyFaceRepair) {
                cropOneViewModel.oldPhotoRepair(bean)
                return
            }
            if (RCOcrType.isImageCount(bean.ocrType)) {
                // Requires ImageCountConfig.modelBean to be non-null at this point.
                cropOneViewModel.imageCount(bean, ImageCountConfig.modelBean!!)
                return
            }
            if (bean.ocrType == RCOcrType.AreaMeasure) {
                cropOneViewModel.measureArea( bean)
                return
            }
            if (bean.isObjectRecognition || needOcr) {
                // These two types send ocrResultBean, not bean, to the quick-transform screen;
                // other types run ocr with ocrResultBean and the latest ocrRecord.
                if (ocrType == RCOcrType.Image2Excel || ocrType == RCOcrType.Image2Word) {

                    ARouter.getInstance()
                        .build("/app/quickTransforme")
                        .withParcelableArrayList("ocrResultList", arrayListOf(ocrResultBean))
                        .navigation(requireBaseActivity())
                } else {
                    cropOneViewModel.ocr(ocrResultBean, ocrRecord)
                }
            }
        }
    }


    /**
     * Both flags are set in handleArguments; needOcr is derived later in initView.
     */
    var hasInitialResult = false
    var fromCamera = false
    var needOcr = false
    lateinit var ocrResultBean: RCOcrResultBean
    lateinit var toast: QuickToast

    /**
     * Performs the same exit as goBack's confirmed path but without the popup: it clears the
     * camera preference and returns an empty checkImageList with RESULT_OK.
     */
    fun exitPage() {
        if (fromCamera) {
            Preferences.setFromCamera(false)
            val intent = Intent()
            intent.putParcelableArrayListExtra("checkImageList", arrayListOf<Parcelable>())
            requireBaseActivity().setResult(Activity.RESULT_OK, intent)
            requireBaseActivity().finish()
        } else {
            requireBaseActivity().finish()
        }
    }
}
