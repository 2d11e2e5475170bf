/*
 * Base class for crop screens. It turns the "paramOne" image paths and the "paramTwo" OCR type
 * from the arguments into a list of result beans. It keeps the chosen language the same in
 * Preferences and in every bean. After recognition it opens a result screen chosen by the record's
 * OCR type. handleArguments must run before ocrType, langType or dataList are read, and the
 * language dialog and isExampleImage both depend on dataList. On each resume it works out VIP
 * status and passes the outcome to subclasses through showVipTip.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.ViewDataBinding
import app.login.LoginEntry
import app.base.ui.ext.collection.firstOrNullOf
import app.ui.fragment.BaseBindingFragment
import app.share.popup.ActivityHolder
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrRecordBean
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.SelectLangDialog
import com.obrodex.audiototext.ui.view.OcrProgressPop
import com.obrodex.audiototext.utils.FileUtils

/**
 * 裁剪类页面的公共基类：语言选择、OCR 进度弹窗、示例图判定及识别后的跳转
 */
abstract class RCBaseCropFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** OCR 成功后通用跳转逻辑 */
    fun navigateAfterOcr(
        finishAfterOcr: Boolean = false,
        isMultiImages: Boolean = false,
        record: RCOcrRecordBean,
        updateImgData: RCOcrResultBean? = null
    ) {
        // The OCR type is posted before any navigation, so listeners hear of the new record even
        // when the else branch below opens nothing.
        LiveEventBus.get<RCEvent.AddRecordOcrType>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(record.ocrType))
        // Multi-image results always go to the multiple-image screen with the whole result list,
        // whatever the OCR type.
        if (isMultiImages) {
            val activity = requireBaseActivity()
            ARouter.getInstance().build("/app/MultipleImageOcr")
                .withParcelableArrayList("resultList", record.ocrResult as java.util.ArrayList<RCOcrResultBean>)
                .navigation(activity)
        } else {
            // 按 RCOcrType 分发; any unlisted type reaches the empty else and opens nothing.
            when (record.ocrType) {
                // Office conversions open the preview with the lite record and paramTwo set to
                // false.
                RCOcrType.Image2Word, RCOcrType.Image2Excel ->
                    ARouter.getInstance().build("/app/officePreview").withParcelable("paramOne", record.asLite()).withBoolean("paramTwo", false)
                        .navigation(requireBaseActivity())
                // When finishAfterOcr is set, the updated image is broadcast only if one was
                // given, and then the activity closes instead of opening the result screen.
                RCOcrType.CameraWords, RCOcrType.HandWriteOcr, RCOcrType.ImportImageOcr -> {
                    if (finishAfterOcr) {
                        if (updateImgData != null) LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(updateImgData))
                        requireBaseActivity().finish()
                    } else {
                        RouterUtils.toOcrResult(requireBaseActivity(), record)
                    }
                }
                // Scan types use the same finish-or-navigate rule as text OCR, but they open the
                // multiple-image screen with backToHome set.
                RCOcrType.CameraScan, RCOcrType.PhotoScan, RCOcrType.NoteScan, RCOcrType.BillScan,
                RCOcrType.ContractScan, RCOcrType.TestPaperScan -> {
                    if (finishAfterOcr) {
                        if (updateImgData != null) LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(updateImgData))
                        requireBaseActivity().finish()
                    } else {
                        ARouter.getInstance().build("/app/MultipleImageOcr").withParcelable("record", record.asLite()).withBoolean("backToHome", true)
                            .navigation(requireBaseActivity())
                    }
                }
                // The PDF preview gets a one-element id list holding only this record's id, with
                // function buttons hidden.
                RCOcrType.PicToPDF -> {
                    val activity = requireBaseActivity()
                    val idsToGoBack = arrayListOf(record.id)
                    ARouter.getInstance().build("/app/pdfImagePreView").withParcelable("record", record.asLite()).withBoolean("backToHome", true)
                        .withStringArrayList("idList", idsToGoBack)
                        .withBoolean("isShowFunc", false)
                        .navigation(activity)
                }
                RCOcrType.UniversalRecognition, RCOcrType.PlantRecognition, RCOcrType.FlowersRecognition,
                RCOcrType.AnimalsRecognition, RCOcrType.FruitsRecognition, RCOcrType.VegetablesRecognition ->
                    RouterUtils.toOcrResult(requireBaseActivity(), record)
                RCOcrType.ImageCount, RCOcrType.GeneralStatistics, RCOcrType.SteelTubeCount, RCOcrType.RebarCount,
                RCOcrType.SquareTubeCount, RCOcrType.RoundBuckleCount, RCOcrType.OvalTubeCount,
                RCOcrType.QuickReleaseFrameCount, RCOcrType.FrogCount, RCOcrType.ConstructionSiteCommonCount,
                RCOcrType.CommonLifeCount ->
                    ARouter.getInstance().build("/app/imageCountPreview").withParcelable("paramOne", record.asLite()).withBoolean("paramTwo", false)
                        .navigation(requireBaseActivity())
                // The preview is started before this activity finishes, so the crop screen is
                // removed from the back stack.
                RCOcrType.OldPhotoRepair, RCOcrType.RepairOldPhoto, RCOcrType.ColorizeOldPhoto,
                RCOcrType.PaintBlackAndWhitePhoto, RCOcrType.FuzzyFaceRepair, RCOcrType.RestoreResolution,
                RCOcrType.ClearScratches -> {
                    ARouter.getInstance().build("/app/pictureProcessingResultPreview")
                        .withParcelable("paramOne", record.asLite())
                        .navigation(requireBaseActivity())
                    requireBaseActivity().finish()
                }
                // Area measurement is handed to openRecordByType.
                RCOcrType.AreaMeasure ->
                    RouterUtils.openRecordByType(requireBaseActivity(), record)
                RCOcrType.OCR_CAI_PIN, RCOcrType.OCR_DIBIAO, RCOcrType.OCR_NET_IMAGE_TEXT, RCOcrType.OCR_SHANG_BIAO,
                RCOcrType.OCR_HCP, RCOcrType.OCR_CZCP, RCOcrType.OCR_DEFP, RCOcrType.OCR_ZZS, RCOcrType.OCR_CX,
                RCOcrType.OCR_CP, RCOcrType.OCR_DCP, RCOcrType.OCR_VIN, RCOcrType.OCR_CST_FP ->
                    RouterUtils.toOcrResult(requireBaseActivity(), record)
                else -> {}
            }
        }
    }

    /**
     * All three are assigned in handleArguments, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ocrType: RCOcrType
    lateinit var langType: RCLangType
    lateinit var dataList: java.util.ArrayList<RCOcrResultBean>

    override fun handleArguments(args: Bundle) {
        // If the paths are missing, the list is empty, dataList stays empty and isExampleImage
        // returns false.
        val imagePaths = args.getStringArrayList("paramOne") ?: arrayListOf()
        // If paramTwo is absent, the type falls back to CameraWords.
        ocrType = (args.getSerializable("paramTwo") as RCOcrType?) ?: RCOcrType.CameraWords
        langType = Preferences.langType
        dataList = arrayListOf()
        // For ticket types with more than one image, the first image is tagged PapersIdForeground
        // and every later one PapersIdBackground. For example, three paths give foreground,
        // background, background, while a single ticket image keeps ocrType.
        val isTicket = RCOcrType.isTicket(ocrType)
        imagePaths.forEachIndexed { index, s ->
            val oType = if (isTicket && imagePaths.size > 1) {
                if (index == 0) RCOcrType.PapersIdForeground else RCOcrType.PapersIdBackground
            } else ocrType
            // sortIndex records the argument order, and every bean starts with the language read
            // from Preferences.
            dataList.add(RCOcrResultBean(
                ocrType = oType,
                originalFile = s,
                sortIndex = index,
                langType = langType
            ))
        }
    }

    /**
     * This is false when there are no arguments or the key is absent.
     */
    val isAddImage by lazy { arguments?.getBoolean("isAdd", false) ?: false }

    /** OCR 进度弹窗的回调 */
    open fun onOcrCompleted() {}

    /** 语言选择回调 */
    abstract fun onLangSelected(langType: RCLangType)

    /**
     * The subclass hook runs before Preferences is updated, so it still sees the old stored
     * language. After that, every bean is rewritten so later recognition uses the new language.
     */
    val mSelectLangDialog by lazy {
        SelectLangDialog().apply {
            onLangSelected = { _type ->
                this@RCBaseCropFragment.onLangSelected(_type)
                Preferences.langType = _type
                dataList.forEach { it.langType = _type }
            }
        }
    }

    /**
     * Both popups are created on first access, which requires the fragment to be attached to a
     * base activity.
     */
    val mExportProgressPop by lazy { ActivityHolder(requireBaseActivity()) }
    val mOcrProgressPop: OcrProgressPop by lazy {
        // When the progress popup completes, it calls onOcrCompleted.
        OcrProgressPop(requireBaseActivity()) { onOcrCompleted() }
    }

    /** 是否只有一张示例图 */
    fun isExampleImage(): Boolean = dataList.size == 1 && FileUtils.EXAMPLE_IMAGE == dataList.firstOrNullOf()?.originalFile

    override fun onResume() {
        super.onResume()
        // A user is VIP only when the vip list is non-empty and its first entry's auth_value
        // exceeds nowtime. For example, auth_value 200 with nowtime 100 gives true, and a null
        // userLiveData gives false.
        val isVip = if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
        } else false
        // The tip is requested only when the user is not VIP and the screen is not holding just
        // the example image. Otherwise subclasses are told to hide it.
        if (!isVip && !isExampleImage()) showVipTip(true) else showVipTip(false)
    }

    /** 非会员且不是示例图时传入 true */
    open fun showVipTip(show: Boolean) {}
}
