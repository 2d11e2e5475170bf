/*
 * Runs the camera page for photo translation. It hosts a CameraFragment child in the camera
 * container, shows the chosen source and target languages, and sends every tap through
 * onViewClick. onBind wires photoCallback as the camera's save listener, observes the view model's
 * language LiveData and seeds sourceLang and targetLang from Preferences. A saved photo's path is
 * posted through the handler to OpenSelectTextTransRunnable, while an album pick goes straight to
 * the text-selection route. The dualIdentityLang flag is set by the target-language observer and
 * decides whether the swap button animates.
 */
package com.obrodex.audiototext.ui.fragment

import android.os.Handler
import android.net.Uri
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.common.camera.callback.ImageSaveCallback
import app.ui.helpers.DimensionUtils
import app.analytics.EventTracker
import app.ui.binding5.ItemImageTextBinding
import app.ui.listener2.AnimationCancelListener2
import app.ui.listener2.OpenSelectTextTransRunnable
import app.ui.listener2.PhotoTransAnimationListener
import app.ui.listener2.PhotoTransInjectBase
import app.ui.util.getOcrTypeName
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode
import com.hd.trans.ui.base.TransInit
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCLangType
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.bean.RCRecordConstant
import com.obrodex.audiototext.model.bean.UIDataProvider
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.ui.dialog.CamaraLightPop
import com.obrodex.audiototext.utils.FileUtils

@Route(path = "/app/photoTrans")
class PhotoTransFragment : PhotoTransInjectBase<ItemImageTextBinding>() {

    /**
     * The cast is non-null, so a missing or differently typed "paramOne" argument throws on first
     * access, which happens in onBind.
     */
    val ocrType by lazy {
        arguments?.getSerializable("paramOne") as RCOcrType
    }

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments of that
     * activity share these language selections.
     */
    val viewModel by activityViewModels<PhotoTranViewModel>()

    private val cameraFragment by lazy {
        CameraFragment()
    }

    /**
     * This is created on the first flash tap. Its callback applies the mode to the camera, stores
     * it in Preferences so onResume restores it, and picks one icon for each of the four
     * CameraLightMode values.
     */
    private val lightPop by lazy {
        CamaraLightPop(requireBaseActivity()) {
            cameraFragment.setLightMode(it)
            Preferences.cameraLightMode = it
            binding.rightIcon.setImageResource(
                when (it) {
                    CameraLightMode.CLOSE -> R.drawable.trans_icon_light_close
                    CameraLightMode.OPEN -> R.drawable.trans_icon_light_open
                    CameraLightMode.AUTO -> R.drawable.trans_icon_light_auto
                    CameraLightMode.ALWAYS -> R.drawable.trans_icon_light_torch
                }
            )
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * Saved-photo results are posted through it rather than handled inside the camera callback.
     */
    private val handler = Handler()

    private val photoCallback = object : ImageSaveCallback {
        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            // Only the file path and this fragment are passed on; photoUri is not used.
            handler.post(OpenSelectTextTransRunnable(this@PhotoTransFragment, photoPath))
        }

        override fun onError(e: Exception) {
        }
    }

    private var dualIdentityLang = false

    companion object {
        /**
         * The album is opened with a count of 1, and its result list is read at this index.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // The camera child is attached on resume when not already attached and detached in onStop,
        // so it only runs while the page is visible. The saved light mode is applied on each resume.
        if (!cameraFragment.isAdded) {
            childFragmentManager.beginTransaction().add(R.id.camera, cameraFragment).commit()
        }
        val cameraLightMode = Preferences.cameraLightMode
        cameraFragment.setLightMode(cameraLightMode)
    }

    override fun onStop() {
        super.onStop()
        // onStop can run after the state is saved, where a plain commit would throw
        // IllegalStateException.
        childFragmentManager.beginTransaction().remove(cameraFragment).commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera fragment is held lazily by this fragment, so its listener is cleared here to
        // stop callbacks after destruction.
        cameraFragment.imageSaveListener = null
        //恢复竖排字体方向
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }


    override fun onViewClick(view: View) {
        when (view) {
            binding.leftIcon -> {
                EventTracker.trackClick(
                    title = getOcrTypeName(ocrType) + "首页",
                    name = "关闭",
                    aName = getOcrTypeName(ocrType)
                )
                requireBaseActivity().onBackPressed()
            }

            // The photo is written to the path from FileUtils.getMediaOutput, and the result
            // arrives asynchronously in photoCallback.
            binding.titleText -> {
                //拍照
                cameraFragment.takePhoto(FileUtils.getMediaOutput())
            }

            binding.cardView -> {
                //闪光灯
                lightPop.showAsDropDown(binding.cardView)
            }

            binding.iconText -> {
                //打开相册
                TransInit.getTrackerListener().click("拍照翻译","相册上传")
                // The selection result's first item goes to the text-selection route along with
                // ocrType.
                RouterUtils.toSelectPhoto(requireBaseActivity(), 1) { _, list ->
                    RouterUtils.toSelectTextTrans(requireBaseActivity(), null, ocrType, list[DEFAULT_INDEX])
                }
            }

            binding.closeIcon -> {
                //交换
                if (dualIdentityLang) {
                    // Each layout slides by its own width plus the swap icon's width, so the two
                    // trade places. For example, 300px layouts and a 60px icon give +360 and -360
                    // over 600 ms, and fillAfter holds them there. When dualIdentityLang is false,
                    // the tap does nothing.
                    val left = TranslateAnimation(
                        0f,
                        (binding.leftLayout.width + binding.closeIcon.width).toFloat(),
                        0f, 0f
                    ).apply {
                        duration = 600
                        fillAfter = true
                    }
                    binding.leftLayout.startAnimation(left)
                    binding.leftLayout.bringToFront()
                    val right = TranslateAnimation(
                        0f,
                        (-binding.rightLayout.width - binding.closeIcon.width).toFloat(),
                        0f, 0f
                    ).apply {
                        duration = 600
                        fillAfter = true
                    }
                    binding.rightLayout.startAnimation(right)
                    binding.rightLayout.bringToFront()
                    // Only the left animation's listener receives this fragment; the right one
                    // gets AnimationCancelListener2.
                    left.setAnimationListener(PhotoTransAnimationListener(this))
                    right.setAnimationListener(AnimationCancelListener2())
                }
            }

            binding.leftLayout -> {
                //选择母语
                viewModel.showSelectLangDialog(
                    requireBaseActivity(),
                    false
                )
            }

            binding.rightLayout -> {
                //选择目语
                viewModel.showSelectLangDialog(
                    requireBaseActivity(),
                    true
                )
            }

            binding.actionText -> {
                //打开历史翻译
                TransInit.getTrackerListener().click("拍照翻译","翻译历史")
                // The ocrType is passed to the history page, with checkAllFiles false and record
                // set to 0.
                ARouter.getInstance().build("/app/record")
                    .withBoolean("checkAllFiles", false)
                    .withSerializable("ocrType", ocrType)
                    .withSerializable("record", 0)
                    .navigation(requireBaseActivity())
            }
        }
    }

    override fun shouldShowStatusBar() = false

    override fun onBind(dataBinding: ItemImageTextBinding) {
        dataBinding as ItemImageTextBinding
        EventTracker.trackViewWithDefaults(pageName = getOcrTypeName(ocrType)+"首页")
        DimensionUtils.setStatusBarLightMode(requireBaseActivity(), false)
        // viewModel.observe() runs before the observers below are registered.
        viewModel.observe()
        observeLiveData(viewModel.selectedLang) {
            binding.message.setText(it.nameRes)
        }
        observeLiveData(viewModel.selectedTranLang) {
            // Languages that UIDataProvider.dualIdentityLang accepts get the enabled swap icon and
            // set the flag that onViewClick checks; any other language clears it.
            if (UIDataProvider.dualIdentityLang(it)) {
                binding.closeIcon.setImageResource(R.drawable.trans_switch_able)
                dualIdentityLang = true
            } else {
                binding.closeIcon.setImageResource(R.drawable.trans_switch_enable)
                dualIdentityLang = false
            }
            binding.title.setText(it.nameRes)
        }
        // The page slides in and out from the right, and titleText carries the shared-element
        // transition name.
        requireBaseActivity().window.enterTransition = Slide(Gravity.RIGHT)
        requireBaseActivity().window.exitTransition = Slide(Gravity.RIGHT)
        ViewCompat.setTransitionName(binding.titleText, getString(R.string.transition))
        binding.setClick(this)
        cameraFragment.imageSaveListener = photoCallback
        //默认语种
        val dfLangType: RCLangType
        // The combined CHN_ENG preference is narrowed to CHN_ as the default source; for example,
        // ENG-style values pass through unchanged. The target language is always taken from
        // Preferences as it is.
        if (Preferences.langType == RCLangType.CHN_ENG) {
            dfLangType = RCLangType.CHN_
        } else {
            dfLangType = Preferences.langType
        }
        val dfTranLangType = Preferences.tranLangType
        // The view model's fields are set directly after the observers are in place.
        viewModel.sourceLang = dfLangType
        viewModel.targetLang = dfTranLangType
    }

    override fun getLayoutId() = R.layout.fragment_photo_trans


}
