/*
 * Lets the user crop one image, choose source and target languages, and then start recognition and
 * translation. handleArguments must run before onBind, because onBind writes into ocrResultBean.
 * onBind attaches a crop child fragment, copies the saved language preferences into the labels and
 * the bean, and observes the activity-scoped view model's record event to open the translation
 * result screen. The listener callbacks switch the container on and off while loading. A ready
 * result is gated by membership or free uses before the view model's ocr call runs.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.ui.ext.collection.firstOrNullOf
import app.analytics.EventTracker
import app.analytics.ScanModeLabels
import app.login.LoginEntry
import app.ocr.viewmodel.MediaUtils
import app.ui.binding5.BaseBarBinding
import app.ui.dialog2.ConfirmPopup
import app.ui.listener2.CropFragmentBase
import app.ui.listener2.OcrResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravotra.loginandpaylib.entity.UserLiveData
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.R
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCTranLangType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.TransSelectLangDialog
import com.obrodex.audiototext.utils.QuickToast
import java.io.File

@Route(path = "/app/cropTran")
class RCCropTranFragment : CropFragmentBase<BaseBarBinding>(), OcrResultListener {

    /**
     * Scoped to the host activity, so processing, clearResult and recordEvent are shared with any
     * other fragment of that activity.
     */
    private val viewModel: CropTranViewModel by activityViewModels()

    private var cropFragment: RCInnerCropOneFragment? = null

    /**
     * Assigned in handleArguments from the first RCOcrResultBean in dataList. The !! there throws
     * if the list holds none.
     */
    private lateinit var ocrResultBean: RCOcrResultBean

    private var fromCamera = false

    lateinit var toast: QuickToast


    /**
     * The super call runs first, so dataList is populated before the bean is taken from it.
     */
    override fun handleArguments(args: Bundle) {
        super.handleArguments(args)
        fromCamera = args.getBoolean("fromCamera", false)
        ocrResultBean = dataList.firstOrNullOf<RCOcrResultBean>()!!
    }

    /**
     * When opened from the camera, this sets RESULT_OK with an empty "checkImageList", so the
     * caller receives an empty image list. Otherwise it only finishes the activity.
     */
    private fun goBack(){
        if (fromCamera) {
            val intent = Intent()
            intent.putParcelableArrayListExtra("checkImageList", ArrayList<Parcelable>())
            requireBaseActivity().setResult(Activity.RESULT_OK, intent)
            requireBaseActivity().finish()
        } else {
            requireBaseActivity().finish()
        }
    }

    override fun onBind(dataBinding: BaseBarBinding) {
        EventTracker.trackViewWithDefaults(pageName = "${MediaUtils.getOcrTypeName(ocrType)}编辑页面")
        bindViewModel(viewModel)
        observeLiveData(viewModel.recordEvent) {
            val activity = requireBaseActivity()
            val idList = ArrayList<String>()
            // Passes an empty idList with fromOcrResult false and fromMainProcess true.
            ARouter.getInstance().build("/app/translationResult")
                .withParcelable("paramOne", it)
                .withBoolean("fromOcrResult", false)
                .withBoolean("fromMainProcess", true)
                .withStringArrayList("idList", idList)
                .navigation(activity)
        }
        // The crop child is attached only when the original file exists on disk. Otherwise the
        // container stays empty and cropFragment stays null.
        dataList.firstOrNullOf<RCOcrResultBean>()?.let {
            if (File(it.originalFile).exists()) {
                cropFragment = RCInnerCropOneFragment()
                val bundle = Bundle()
                bundle.putParcelable("result", it)
                bundle.putBoolean("needOcr", true)
                cropFragment?.arguments = bundle
                childFragmentManager.beginTransaction().replace(R.id.container, cropFragment!!)
                    .commit()
            }
        }

        binding.click = this

        // The bean gets the same languages the labels show, so a later ocr call uses the saved
        // preferences.
        langType = Preferences.langType
        binding.valueText.setText(langType.nameRes)
        ocrResultBean.langType = langType

        binding.labelText.setText(Preferences.tranLangType.nameRes)
        ocrResultBean.translateLangType = Preferences.tranLangType
    }


    override fun onViewClick(view: View) {
        // The back icon is checked before the processing guard, so leaving is always possible.
        // While processing, the popup's cancelCallback clears the shared result before going back.
        if (view == binding.iconImage) {
            if (viewModel.processing.value == true) {
                val popup = ConfirmPopup(requireBaseActivity(), R.string.confirm_stop_count)
                popup.show()
                popup.cancelCallback = {
                    viewModel.clearResult()
                    EventTracker.trackClick(title = "识别内容确认", name = "返回",aName = ScanModeLabels.singleLabel)
                    goBack()
                }
            } else {
                EventTracker.trackClick(title = "识别内容确认", name = "返回",aName = ScanModeLabels.singleLabel)
                goBack()
            }
            return
        }
        // Every other click is refused while processing is true. A null value counts as not
        // processing.
        if (viewModel.processing.value == true) {
            toast.showTextRes(R.string.please_wait)
            return
        }
        if (view == binding.valueText) {
            // Both dialog variants install the same handler. A selection updates both labels, both
            // preferences and both bean fields together, so they stay in sync.
            TransSelectLangDialog(false).apply {
                this.onSelected = { inputLang, outputLang ->
                    binding.valueText.setText(inputLang.nameRes)
                    binding.labelText.setText(outputLang.nameRes)
                    Preferences.langType = inputLang
                    Preferences.tranLangType = outputLang
                    ocrResultBean.langType = inputLang
                    ocrResultBean.translateLangType = outputLang
                }
            }.showDialog(requireBaseActivity())
        } else if (view == binding.labelText) {
            TransSelectLangDialog(true).apply {
                this.onSelected = { inputLang, outputLang ->
                    binding.valueText.setText(inputLang.nameRes)
                    binding.labelText.setText(outputLang.nameRes)
                    Preferences.langType = inputLang
                    Preferences.tranLangType = outputLang
                    ocrResultBean.langType = inputLang
                    ocrResultBean.translateLangType = outputLang
                }
            }.showDialog(requireBaseActivity())
        }
    }

    /**
     * Returns true in both branches, so the back press is always consumed. From the camera, exit
     * happens only through the popup's cancelCallback, with the same empty-list result as goBack.
     */
    override fun onBackPressed(): Boolean {
        if (fromCamera) {
            val popup = ConfirmPopup(
                requireBaseActivity(),
                R.string.confirm_exit_camera_edit
            )
            popup.show()
            popup.cancelCallback = {
                val intent = Intent()
                intent.putParcelableArrayListExtra("checkImageList", ArrayList<Parcelable>())
                requireBaseActivity().setResult(Activity.RESULT_OK, intent)
                requireBaseActivity().finish()
            }
        } else {
            requireBaseActivity().finish()
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_tran
    }


    /**
     * Updates only the label. Preferences and the bean keep their previous language.
     */
    override fun onLangSelected(langType: RCLangType) {
        binding.valueText.setText(langType.nameRes)
    }

    override fun onLoadingChanged(loading: Boolean) {
        // INVISIBLE hides the crop view while keeping its layout space, so the screen does not
        // reflow during loading.
        binding.container.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    override fun onResultReady(ocrResultBean: RCOcrResultBean) {
        EventTracker.trackClick(
            title = "${MediaUtils.getOcrTypeName(RCOcrType.CameraTranslate)}编辑页面",
            name = "识别"
        )

        // Users with an active VIP membership skip the free-use limit
        var isVip = false
        // A null userLiveData leaves isVip false, so the free-use check applies.
        val userLiveData: UserLiveData? = LoginEntry.getInstance().userLiveData
        if (userLiveData != null) {
            val data: UserInfo = LoginEntry.getInstance().userLiveData.value
            // Only the first vip entry is checked. For example, auth_value 2000 against nowtime
            // 1500 counts as VIP, while equal values do not.
            if (data.vip != null && data.vip.isNotEmpty() && data.vip[0].auth_value > data.nowtime) {
                isVip = true
            }
        }
        // Non-members without remaining uses for ocrType are sent to the cashier. Otherwise one
        // free use is consumed before the ocr starts, even for members.
        if (!isVip && !Config.canUseOcr(ocrType)) {
            RouterUtils.toCashier(requireBaseActivity(), MediaUtils.getOcrTypeName(ocrType))
        } else {
            Config.consumeFreeTimes(ocrType)
            val parentVM = viewModel
            // The parameter shadows the field. this.ocrResultBean sends the field carrying the
            // chosen languages, not the bean passed in.
            val item = this.ocrResultBean
            parentVM.ocr(item)
        }
    }

    override fun onOcrCompleted() {
        // Clears the shared result once recognition finishes.
        viewModel.clearResult()
    }

}
