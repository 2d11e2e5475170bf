/*
 * Runs a camera capture screen whose behaviour depends on the selected recognition function: a tab
 * picker chooses an RCFuncBean, and getPageHelper builds and caches one PageHelper per bean that
 * owns selection, limits and navigation. An embedded CameraFragment is attached on each resume and
 * removed on stop. Its save callbacks are posted through a Handler to runnables that receive this
 * fragment. A shutter press either captures at once through showDelayHint or first runs a
 * scale-and-fade countdown animator whose listeners receive the fragment. Flash mode is persisted
 * in Preferences and re-applied, with its icon, whenever the fragment resumes.
 */
package com.obrodex.audiototext.ui.fragment

import app.account.manager.UserManager
import app.common.camera.callback.ImageSaveCallback
import app.ui.ext.isVisible
import app.base.ui.ext.view.setVisibleOrGone
import app.common.ktx.ext.view.showToast
import app.common.frame.util.StatusBarUtils
import app.ui.databinding.layouts.FragmentMainFunctionBinding
import app.history.FuncPickerAdapter
import app.recognize.core.ui.dialog.CommonDialog
import app.recognize.core.ui.dialog.HintPop
import app.recognize.core.ui.fragment.BaseAppFragment
import app.recognize.core.ui.fragment.CancelClickListener
import app.recognize.core.ui.fragment.CaptureFailedRunnable
import app.recognize.core.ui.fragment.CaptureSavedRunnable
import app.recognize.core.ui.fragment.ConfirmClickListener
import app.recognize.core.ui.fragment.CountdownFinishListener
import app.recognize.core.ui.fragment.CountdownRepeatListener
import app.recognize.core.ui.fragment.CountdownStateListener
import app.recognize.core.ui.fragment.ExperienceClickListener
import app.recognize.core.ui.fragment.FuncSelectListener
import app.ui.listener2.LightModeClickListener
import app.recognize.core.ui.fragment.LightTabSelectedListener
import app.recognize.core.ui.fragment.SettingClickListener
import app.recognize.core.ui.fragment.SettingLayoutClickListener
import app.recognize.core.ui.fragment.SettingLayoutDismissListener
import app.recognize.core.ui.fragment.SwitchToggleListener
import app.recognize.core.ui.fragment.TipClickListener
import app.analytics.EventTracker
import app.recognize.core.util.PayTrackInfo
import app.recognize.core.util.TrackConfig

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.obrodex.audiototext.RecognizeApp
import com.obrodex.audiototext.model.bean.RCFuncBean
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordConstant
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.CamaraDelayPop
import com.obrodex.audiototext.ui.dialog.CamaraLightPop
import com.obrodex.audiototext.utils.FileUtils
import com.obrodex.audiototext.utils.QuickToast
import kotlin.jvm.internal.Ref
import android.content.Context
import app.ui.listener2.HiltMainFunctionFragmentBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/ocr")
class MainFunctionFragment : HiltMainFunctionFragmentBase<FragmentMainFunctionBinding>() {

    /** Set by the fragment component (MainFunctionListener) when the Hilt base attaches. */
    lateinit var toast: QuickToast
    /**
     * Built on first use. The callback receives the chosen delay in seconds, shows a toast, stores
     * it in delaySeconds and picks the delay icon: 3 gets one drawable, 0 another, and any other
     * value a third.
     */
    val mDelayPop by lazy {
        CamaraDelayPop(mActivity) {
            val str = when (it) {
                0 -> "延时已关闭"
                else -> "延时${it}秒已开启"
            }
            showToast(str)
            delaySeconds = it

            val toggle = when (it) {
                3 -> 2131231119
                0 -> 2131231121
                else -> 2131231120
            }
            mDataBinding.ivIcon.setImageResource(toggle)
        }
    }
    /**
     * Built on first use. The chosen mode is applied to the camera and persisted so that onResume
     * can restore it; then the flash icon is refreshed.
     */
    val mLightPop by lazy {
        CamaraLightPop(mActivity) {
            mCameraFragment.setLightMode(it)
            Preferences.cameraLightMode = it
            updateLightIcon(it)
        }
    }
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment. onDestroy clears every pending runnable on it.
     */
    val handler = Handler()
    val undoPop by lazy {
        HintPop(
            mActivity,
            2131820905
        )
    }
    /**
     * Seconds to count down before capturing. The value 0 means the shutter captures immediately.
     * It is written only by the delay popup callback.
     */
    var delaySeconds: Int = 0
    val mCameraFragment: CameraFragment by lazy { CameraFragment() }
    /**
     * Non-null after the first delayed shutter press. onBackPressed checks isRunning to block
     * leaving during a countdown, and onDestroy cancels it.
     */
    var countdownAnimator: ObjectAnimator? = null
    /**
     * Null when there are no arguments or no "ocrType" entry. Some helpers in getPageHelper accept
     * the null; the ID_PHOTO helper asserts it is present.
     */
    val initOcrType: RCOcrType? by lazy { arguments?.getSerializable("ocrType") as RCOcrType? }
    val nextPop by lazy {
        HintPop(
            mActivity,
            2131820906
        )
    }
    val mCommonDialog by lazy {
        CommonDialog(
            mActivity,
            2131821344
        )
    }

    /**
     * Holds one helper per function bean for the fragment's lifetime, so switching back to a tab
     * reuses its selection state. Each helper keeps the binding it was created with.
     */
    val pageHelpers: MutableMap<RCFuncBean, PageHelper> = mutableMapOf()
    /**
     * The helper for the current tab. Most click handlers go through it with ?. calls, so while it
     * is null they do nothing.
     */
    var pageHelper: PageHelper? = null
    val mIsPhoneHuawei20 by lazy {
        Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL == "HUAWEI-HONOR-PCT-AL10"
    }
    /**
     * The camera reports results here. Both outcomes are posted through handler rather than
     * handled inline, so the runnables run on the handler's looper and can be dropped by
     * onDestroy.
     */
    val cameraCallback = object : ImageSaveCallback {
        override fun onError(e: Exception) {
            handler.post(CaptureFailedRunnable(this@MainFunctionFragment))
        }

        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            handler.post(CaptureSavedRunnable(this@MainFunctionFragment, photoPath))
        }
    }

    /**
     * Toggles between two control sets. With true, the example layout and lavTake show, the switch
     * and album buttons hide, and the function tab stops taking input. False does the reverse.
     */
    fun setPreviewVisible(isStarted: Boolean) {
        mDataBinding.rlExample.setVisibleOrGone(isStarted)
        mDataBinding.lavTake.setVisibleOrGone(isStarted)
        mDataBinding.btnSwitch.setVisibleOrGone(!isStarted)
        mDataBinding.btnAlbum.setVisibleOrGone(!isStarted)
        mDataBinding.viewTab.isClickable = !isStarted
        mDataBinding.viewTab.isEnabled = !isStarted
        mDataBinding.viewTab.isFocusable = !isStarted
        mDataBinding.viewTab.setIsDispatch(!isStarted)
    }

    override fun getLayoutId(): Int {
        return 2131493145
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    /**
     * Returning true consumes the back press. It is consumed while a countdown runs, and when the
     * helper holds a selection, in which case a confirm dialog is shown first and confirming
     * finishes the activity. In every other case false lets the host handle back.
     */
    override fun onBackPressed(): Boolean {
        if (countdownAnimator?.isRunning == true) return true
        pageHelper?.let {
            if (it.hasSelection()) {
                mCommonDialog.confirmCallback = {
                    mActivity.finish()
                }
                mCommonDialog.show()
                return true
            }
        }
        return false
    }

    // 切换闪光模式并保存，同时更新图标
    fun setLightMode(mode: CameraLightMode) {
        // The icon is chosen by enum position, so reordering CameraLightMode changes which icon
        // each mode shows. Ordinals above 3 throw. updateLightIcon repeats this same table.
        val modeRes = when (mode.ordinal) {
            0 -> 2131624052
            1 -> 2131624055
            2 -> 2131624053
            3 -> 2131624051
            else -> throw NoWhenBranchMatchedException()
        }
        mCameraFragment.setLightMode(mode)
        Preferences.cameraLightMode = mode
        mDataBinding.ivLight.setImageResource(modeRes)
    }

    /**
     * Lazily creates and caches the helper for a bean; later calls return the cached instance. The
     * result is non-null once the map entry is written, even though the return type allows null.
     */
    fun getPageHelper(type: RCFuncBean): PageHelper? {
        if (!pageHelpers.containsKey(type)) {
            // By the bean itself (the decompiled form switched on ordinals, which sent text
            // extraction to the photo-translation helper and tables to the Word one).
            val helper = when (type) {
                RCFuncBean.OCR_CAMERA_TRANSLATE -> PageHelper.CameraTranslateHelper(mDataBinding, type.des)
                RCFuncBean.OCR_IMAGE2WORD -> PageHelper.Image2WordHelper(mDataBinding, type.des)
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS, RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL ->
                    PageHelper.SwitchablePageHelper(mDataBinding, type.des)
                RCFuncBean.OCR_EXCEL -> PageHelper.Image2ExcelHelper(mDataBinding, type.des)
                RCFuncBean.OCR_IMAGE_PDF -> PageHelper.PicToPdfHelper(mDataBinding, type.des)
                RCFuncBean.OCR_CAMERA_SCAN -> PageHelper.TypedPageHelper(mDataBinding, type.des, RCOcrType.CameraScan)
                RCFuncBean.OCR_ID_SCAN -> PageHelper.OcrIdScan(mDataBinding, childFragmentManager, type.des, initOcrType)
                RCFuncBean.UNIVERSAL_RECOGNITION -> PageHelper.UniversalRecognitionHelper(mDataBinding, type.des)
                RCFuncBean.FLOWERS_RECOGNITION -> PageHelper.FlowersHelper(mDataBinding, type.des)
                RCFuncBean.PLANTS_RECOGNITION -> PageHelper.PlantHelper(mDataBinding, type.des)
                RCFuncBean.ANIMALS_RECOGNITION -> PageHelper.AnimalsHelper(mDataBinding, type.des)
                RCFuncBean.FRUITS_RECOGNITION -> PageHelper.FruitsHelper(mDataBinding, type.des)
                RCFuncBean.VEGETABLES_RECOGNITION -> PageHelper.VegetablesHelper(mDataBinding, type.des)
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND -> PageHelper.HandWriteOcrHelper(mDataBinding, type.des)
                // Requires the "ocrType" argument; the non-null assertion throws if it is absent.
                RCFuncBean.ID_PHOTO -> PageHelper.IDPhoto(mDataBinding, type.des, childFragmentManager, initOcrType!!)
                RCFuncBean.IMAGE_COUNTER -> PageHelper.OcrImageCounter(initOcrType, mDataBinding, childFragmentManager, type.des)
                RCFuncBean.CONTRACT_SCAN -> PageHelper.TypedPageHelper(mDataBinding, type.des, RCOcrType.ContractScan)
                RCFuncBean.BILL_SCAN -> PageHelper.TypedPageHelper(mDataBinding, type.des, RCOcrType.BillScan)
                RCFuncBean.NOTE_SCAN -> PageHelper.TypedPageHelper(mDataBinding, type.des, RCOcrType.NoteScan)
                RCFuncBean.TEST_PAPER_SCAN -> PageHelper.TypedPageHelper(mDataBinding, type.des, RCOcrType.TestPaperScan)
                RCFuncBean.PHOTO_SCAN -> PageHelper.TypedPageHelper(mDataBinding, type.des, RCOcrType.PhotoScan)
                RCFuncBean.AREA_MEASURE -> PageHelper.AreaMeasureHelper(mDataBinding, type.des)
                RCFuncBean.OCR_NUMBER -> PageHelper.NumberOcrHelper(mDataBinding, type.des)
                // The remaining (typed recognitions) receive the whole bean rather than only its des.
                else -> PageHelper.OtherOcr(mDataBinding, type)
            }
            // This is stored before returning so a second lookup never builds a new helper and
            // drops a selection already made.
            pageHelpers[type] = helper
        }
        return pageHelpers[type]
    }

    override fun onViewInit(dataBinding: FragmentMainFunctionBinding) {
        EventTracker.pageShow(page = "拍照")
        StatusBarUtils.setDarkText(mActivity, false)
        val binding = mDataBinding
        binding.setClick(this)
        mCameraFragment.imageSaveListener = cameraCallback
        val adapter = FuncPickerAdapter(mActivity)
        binding.viewTab.setAdapter(adapter)
        // The cast has no null branch, so a missing "funcBean" argument throws here. When the bean
        // is not in the adapter's list, indexOf yields -1 as the default tab index.
        val bean = arguments?.getSerializable("funcBean") as RCFuncBean
        val index = adapter.funcs.indexOf(bean)
        pageHelper = getPageHelper(bean)
        binding.viewTab.setDefaultSelectedIndex(index)
        // This runs after the default index is set and before the select listener is attached, so
        // the first helper's views are drawn without going through the listener.
        pageHelper?.updateViews()
        binding.viewTab.setSelectListener(FuncSelectListener(adapter, this))
        binding.btnSwitch.setOnToggleListener(SwitchToggleListener(this))
        binding.btnTip.setOnClickListener(TipClickListener(this))
        binding.btnSetting.setOnClickListener(SettingClickListener(binding, this))
        binding.tabLight.addTab(binding.tabLight.newTab().setText("自动"), 0)
        binding.tabLight.addTab(binding.tabLight.newTab().setText("开启"), 1)
        binding.tabLight.addTab(binding.tabLight.newTab().setText("关闭"), 2)
        binding.tabLight.addOnTabSelectedListener(LightTabSelectedListener(this, binding))
        binding.layoutSetting.setOnClickListener(SettingLayoutClickListener(binding))
        binding.tabLight.getTabAt(0)?.select()

        // The reference is handed to LightModeClickListener so the listener and this method share
        // one mutable current mode across clicks.
        val lightModeRef = Ref.ObjectRef<CameraLightMode>()
        val mode = CameraLightMode.AUTO
        lightModeRef.element = mode
        // This also writes AUTO to Preferences, so the onResume that follows reads AUTO back until
        // the user picks another mode.
        setLightMode(mode)
        binding.btnLightMode.setOnClickListener(LightModeClickListener(lightModeRef, binding, this))
        binding.btnConfirm.setOnClickListener(ConfirmClickListener(this, binding))
        binding.btnCancel.setOnClickListener(CancelClickListener(this, binding))

        // A missing argument bundle counts as false, and the switch is then set on; batch mode
        // sets it off.
        val batchOcr = arguments?.getBoolean("batchOcr", false) ?: false
        binding.btnSwitch.setSwitchState(!batchOcr)
        if (!Preferences.showCameraGuide || batchOcr || initOcrType != RCOcrType.CameraWords
            || RCRecordConstant.IS_VERTICAL_WORDS
        ) {
            Preferences.cameraGuideShown
        }
        binding.llExperience.setOnClickListener(ExperienceClickListener(this, binding))
        binding.layoutSetting.setOnClickListener(SettingLayoutDismissListener(binding))
        mDataBinding.layoutCountdown.isClickable = false

        // A user counts as VIP when the first vip entry's auth_value is greater than nowtime. The
        // !! throws if the live data exists but holds no value yet.
        val isVip = if (UserManager.getInstance().userLiveData != null) {
            val value: UserInfo = UserManager.getInstance().userLiveData.value!!
            value.vip != null && value.vip.isNotEmpty() && value.vip[0].auth_value > value.nowtime
        } else {
            false
        }
        // The experience entry can appear only for non-VIP users opened on CameraWords, and then
        // only if the app does not hide it. Every other case hides it.
        if (!isVip && initOcrType == RCOcrType.CameraWords) {
            PayTrackInfo.funcName = "提取文字"
            mDataBinding.llExperience.setVisibleOrGone(!RecognizeApp.getInstance().hideExperience)
        } else {
            mDataBinding.llExperience.setVisibleOrGone(false)
        }
    }

    /**
     * Only request code 1 is handled. A cancelled result or a null intent leaves the current
     * selection untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                val list = data.getStringArrayListExtra("checkList") ?: arrayListOf()
                pageHelper?.setSelection(list)
                // With an empty selection the tab accepts input again; any selected photo keeps it
                // blocked, so the function cannot change under a pending selection.
                mDataBinding.viewTab.setIsDispatch(list.isEmpty())
            }
        }
    }

    /**
     * The animator is cancelled and the save listener detached so that no countdown or capture
     * callback reaches a destroyed view. Removing all handler messages drops CaptureSaved or
     * CaptureFailed runnables still queued. The shared IS_VERTICAL_WORDS flag is reset for the
     * next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownAnimator?.cancel()
        mCameraFragment.imageSaveListener = null
        handler.removeCallbacksAndMessages(null)
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    /**
     * The camera fragment is attached again on every resume to pair with its removal in onStop.
     * The stored light mode is then re-applied to the camera and the icon.
     */
    override fun onResume() {
        super.onResume()
        // 相机预览容器
        childFragmentManager.beginTransaction()
            .replace(2131296644, mCameraFragment)
            .commit()
        val lightMode = Preferences.cameraLightMode
        mCameraFragment.setLightMode(lightMode)
        updateLightIcon(lightMode)
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after state has been saved at this
     * point in the lifecycle. With no helper, scanType becomes the string "null".
     */
    override fun onStop() {
        super.onStop()
        childFragmentManager.beginTransaction()
            .remove(mCameraFragment)
            .commitAllowingStateLoss()
        TrackConfig.scanType = pageHelper?.funcName.toString()
    }

    override fun onViewClick(view: View) {
        when (view) {

            mDataBinding.ivClose -> {
                EventTracker.pzclick("拍照", name = "关闭")
                mActivity.onBackPressed()
            }

            // With no delay this captures straight away. Otherwise it animates the countdown text
            // from full size and opacity to 0.2 scale and transparent once per second.
            mDataBinding.btnTake -> {
                if (delaySeconds == 0) {
                    showDelayHint()
                    return
                }
                mDataBinding.layoutCountdown.isClickable = true
                val sum = delaySeconds
                mDataBinding.tvCountdown.text = sum.toString()
                val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f)
                val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f)
                val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
                countdownAnimator =
                    ObjectAnimator.ofPropertyValuesHolder(mDataBinding.tvCountdown, scaleX, scaleY, alpha)
                        .apply {
                            duration = 1000
                            // The repeat count makes the total run delaySeconds seconds. For
                            // example, a delay of 3 gives repeatCount 2, so there are 3 one-second
                            // passes, and the repeat listener gets sum 3 with its counter starting
                            // at 0.
                            repeatCount = sum - 1
                        }
                val currentSecond = Ref.IntRef()
                countdownAnimator?.addListener(CountdownRepeatListener(currentSecond, this, sum))
                countdownAnimator?.addListener(CountdownStateListener(this))
                countdownAnimator?.addListener(
                    CountdownFinishListener(this)
                )
                countdownAnimator?.start()
            }

            // The bundled example image is copied on the IO dispatcher first, so the crop screen
            // opened on Main always finds the file at EXAMPLE_IMAGE.
            mDataBinding.lavTake -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // 将assets中的示例图片复制到示例图片路径
                        FileUtils.assetRes2File(
                            mActivity.assets,
                            "guide_camera_audio.png",
                            FileUtils.EXAMPLE_IMAGE,
                        )
                    }
                    withContext(Dispatchers.Main) {
                        RouterUtils.toCropOne(
                            mActivity,
                            arrayListOf(FileUtils.EXAMPLE_IMAGE),
                            RCOcrType.CameraWords,
                            true
                        )
                        // After the example is opened, the normal capture controls are restored
                        // and the output-format preference is cleared.
                        setPreviewVisible(false)
                        Preferences.outputFormatPreference = false
                    }
                }

            }

            // With a selection, clearing waits for the confirm dialog; without one it clears
            // directly. The tracking event is sent in both cases whenever a helper exists.
            mDataBinding.ivBack -> {
                if (pageHelper?.hasSelection() == true) {
                    pageHelper?.let { helper ->
                        mCommonDialog.confirmCallback = {
                            helper.clearSelection()
                        }
                        mCommonDialog.show()
                    }
                } else pageHelper?.clearSelection()
                pageHelper?.let {
                    EventTracker.pzclick(
                        "拍照",
                        scanType = it.funcName,
                        name = "返回",
                    )
                }
            }

            // The picker is capped at the helper's remaining slots and pre-checked with its
            // current photos. Its result is passed to the helper, which decides where to navigate.
            mDataBinding.btnAlbum -> {
                pageHelper?.let { helper ->
                    RouterUtils.toSelectPhoto(
                        mActivity,
                        maxCount = helper.getRemainingSlots(),
                        checkList = helper.selectedPhotos,
                        func = { context, list ->
                            helper.navigateWithPhotos(
                                list,
                                context
                            )
                        }
                    )
                    EventTracker.pzclick("拍摄", name = "相册导入")
                }
            }

            mDataBinding.btnAdd -> pageHelper?.onAddClick(mActivity)

            mDataBinding.btnDelay -> mDelayPop.showAsDropDown(mDataBinding.btnDelay)

            mDataBinding.btnLight -> mLightPop.showAsDropDown(mDataBinding.btnLight)

            mDataBinding.btnSwitchCamera -> {
                mCameraFragment.toggleCamera()
                // INVISIBLE keeps the light button's layout space, so the toolbar does not shift
                // when it is hidden for lensFacing 0.
                mDataBinding.btnLight.visibility =
                    if (mCameraFragment.lensFacing == 0) View.INVISIBLE else View.VISIBLE
            }

            mDataBinding.btnGrid -> {
                // The grid visibility is flipped first, and the icon is then chosen from the new
                // visibility.
                mDataBinding.gridLine.setVisibleOrGone(!mDataBinding.gridLine.isVisible)
                if (mDataBinding.gridLine.isVisible) {
                    mDataBinding.ivGrid.setImageResource(2131231136)
                } else
                    mDataBinding.ivGrid.setImageResource(2131231135)
            }
        }
    }

    /**
     * Despite the name, this performs the immediate capture. It sends a tracking event, then
     * photographs only if the helper still has room; otherwise it shows a limit message.
     */
    fun showDelayHint() {
        pageHelper?.let {
            EventTracker.pzclick("拍摄", name = it.funcName)
        }
        if (pageHelper?.canAddMore() == true) {
            // The add, album and shutter controls and the tab stay disabled until
            // showControlsStopped re-enables them, which blocks a second capture while one is in
            // progress.
            mDataBinding.apply {
                // 拍照期间禁用操作
                btnAdd.isEnabled = false
                btnAlbum.isEnabled = false
                btnTake.isEnabled = false
                viewTab.setIsDispatch(false)
            }

            mCameraFragment.takePhoto(FileUtils.getMediaOutput())
        } else {
            // The message is formatted with the helper's maximum count. 30 is used only when there
            // is no helper, and in that case canAddMore is also not true.
            toast.showText(
                getString(
                    2131821514,
                    pageHelper?.getMaxCount() ?: 30
                )
            )
        }
    }

    /**
     * Updates only the icon, without touching the camera or Preferences. It uses the same ordinal
     * table as setLightMode.
     */
    fun updateLightIcon(mode: CameraLightMode) {
        val iconRes = when (mode.ordinal) {
            0 -> 2131624052
            1 -> 2131624055
            2 -> 2131624053
            3 -> 2131624051
            else -> throw NoWhenBranchMatchedException()
        }
        mDataBinding.ivLight.setImageResource(iconRes)
    }

    companion object {
        @JvmStatic
        fun showControlsStopped(fragment: MainFunctionFragment) {
            fragment.mDataBinding.btnAdd.isEnabled = true
            fragment.mDataBinding.btnAlbum.isEnabled = true
            fragment.mDataBinding.btnTake.isEnabled = true
            fragment.mDataBinding.viewTab.setIsDispatch(true)
        }
    }

}
