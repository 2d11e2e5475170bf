package com.obrodex.audiototext.ui.fragment

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.ViewDataBinding
import app.login.LoginEntry
import app.base.ui.ext.collection.firstOrNullOf
import app.ui.fragment.BaseBindingFragment
import app.util.text.join.JoinHelper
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
        // Posted before any branch, so listeners get the type even for multi-image results and
        // unmatched ordinals.
        LiveEventBus.get("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(record.ocrType))
        if (isMultiImages) {
            val activity = requireBaseActivity()
            ARouter.getInstance().build("/app/MultipleImageOcr")
                .withParcelableArrayList("resultList", record.ocrResult as java.util.ArrayList<RCOcrResultBean>)
                .navigation(activity)
        } else {
            // 按 RCOcrType 的序号分发
            when (record.ocrType.ordinal) {
                // Matches on the enum ordinal, so reordering or inserting RCOcrType constants
                // changes which route a type takes; any unlisted ordinal reaches the empty else
                // and opens nothing.
                0, 1 ->
                    JoinHelper.putRecordArgs(record, ARouter.getInstance().build("/app/officePreview"), "paramOne", "paramTwo", false)
                        .navigation(requireBaseActivity())
                2, 50, 51 -> {
                    // When finishing, the update event is posted before finish() and only if
                    // updateImgData is non-null; no result screen opens.
                    if (finishAfterOcr) {
                        if (updateImgData != null) LiveEventBus.get("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(updateImgData))
                        requireBaseActivity().finish()
                    } else {
                        RouterUtils.toOcrResult(requireBaseActivity(), record, isEdit = false)
                    }
                }
                3, 58, 59, 60, 61, 62 -> {
                    if (finishAfterOcr) {
                        if (updateImgData != null) LiveEventBus.get("KEY_IMAGE_EDIT_UPDATE").post(RCEvent.UpdateImage(updateImgData))
                        requireBaseActivity().finish()
                    } else {
                        JoinHelper.putRecordArgs(record, ARouter.getInstance().build("/app/MultipleImageOcr"), "record", "backToHome", true)
                            .navigation(requireBaseActivity())
                    }
                }
                15 -> {
                    val activity = requireBaseActivity()
                    // The id list is built before navigation and sent as "idList" alongside the
                    // record.
                    val idsToGoBack = JoinHelper.buildIdList(activity, "context", record, "ocrRecordBean", "idList")
                    JoinHelper.putRecordArgs(record, ARouter.getInstance().build("/app/pdfImagePreView"), "record", "backToHome", true)
                        .withStringArrayList("idList", idsToGoBack)
                        .withBoolean("isShowFunc", false)
                        .navigation(activity)
                }
                17, 18, 19, 20, 21, 22 ->
                    RouterUtils.toOcrResult(requireBaseActivity(), record)
                49, in 70..80 ->
                    JoinHelper.putRecordArgs(record, ARouter.getInstance().build("/app/imageCountPreview"), "paramOne", "paramTwo", false)
                        .navigation(requireBaseActivity())
                53, 54, 56 -> {
                    ARouter.getInstance().build("/app/pictureProcessingResultPreview")
                        .withParcelable("paramOne", record.asLite())
                        .navigation(requireBaseActivity())
                    // Finishes after starting the preview, so the preview replaces this screen in
                    // the back stack.
                    requireBaseActivity().finish()
                }
                85 ->
                    RouterUtils.openRecordByType(requireBaseActivity(), record)
                in 91..103 ->
                    RouterUtils.toOcrResult(requireBaseActivity(), record, isEdit = false)
                else -> {}
            }
        }
    }

    lateinit var ocrType: RCOcrType
    lateinit var langType: RCLangType
    lateinit var dataList: java.util.ArrayList<RCOcrResultBean>

    override fun handleArguments(args: Bundle) {
        // A missing list leaves dataList empty.
        val imagePaths = args.getStringArrayList("paramOne") ?: arrayListOf()
        // A missing or null "paramTwo" falls back to CameraWords.
        ocrType = (args.getSerializable("paramTwo") as RCOcrType?) ?: RCOcrType.CameraWords
        langType = Preferences.langType
        dataList = arrayListOf()
        val isTicket = RCOcrType.isTicket(ocrType)
        imagePaths.forEachIndexed { index, s ->
            val oType = if (isTicket && imagePaths.size > 1) {
                // With a ticket type and two or more images, the first is foreground and all later
                // ones background; for example, three paths give Foreground, Background,
                // Background. A single image keeps ocrType.
                if (index == 0) RCOcrType.PapersIdForeground else RCOcrType.PapersIdBackground
            } else ocrType
            dataList.add(RCOcrResultBean(
                ocrType = oType,
                originalFile = s,
                index = index,
                langType = langType,
                text = ""
            ))
        }
    }

    /**
     * A missing arguments bundle or key reads as false; the value is read once.
     */
    val isAddImage by lazy { arguments?.getBoolean("isAdd", false) ?: false }

    /** OCR 进度弹窗的回调 */
    open fun onOcrCompleted() {}

    /** 语言选择回调 */
    abstract fun onLangSelected(langType: RCLangType)

    val mSelectLangDialog by lazy {
        SelectLangDialog().apply {
            // The subclass callback runs before the preference is saved and the beans are updated,
            // so it still sees the old langType in dataList.
            onLangSelected = { _type ->
                this@RCBaseCropFragment.onLangSelected(_type)
                Preferences.setLanguageType(_type)
                dataList.forEach { it.langType = _type }
            }
        }
    }

    val mExportProgressPop by lazy { ActivityHolder(requireBaseActivity()) }
    val mOcrProgressPop: OcrProgressPop by lazy {
        OcrProgressPop(requireBaseActivity()) { onOcrCompleted() }
    }

    /** 是否只有一张示例图 */
    fun isExampleImage(): Boolean = dataList.size == 1 && FileUtils.EXAMPLE_IMAGE == dataList.firstOrNullOf()?.originalFile

    override fun onResume() {
        super.onResume()
        // VIP only when the first vip entry's auth_value is later than nowtime; a null or empty
        // vip list counts as non-VIP. This is checked again on every resume.
        val isVip = if (LoginEntry.getInstance().userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime
        } else false
        // A single example image never shows the tip.
        if (!isVip && !isExampleImage()) showVipTip(true) else showVipTip(false)
    }

    /** 非会员且不是示例图时传入 true */
    open fun showVipTip(show: Boolean) {}
}
