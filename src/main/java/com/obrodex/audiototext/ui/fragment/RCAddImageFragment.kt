/*
 * A routed camera screen that hosts a CameraFragment, collects photo paths from the camera or the
 * album, and passes them on. Save callbacks are posted to a main-looper handler as runnables, and
 * onDestroy clears both the listener and that handler's queue. Results for request code 1 replace
 * cameraImages and swap the album and next buttons. deliverImages either returns the list to the
 * host activity or opens the crop route. The flash mode is loaded from Preferences, written back
 * on change, and shown as the title bar's right icon.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrType
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.FileUtils
import app.base.ui.ext.view.setVisibleOrGone
import app.ui.fragment.BaseBindingFragment
import app.ui.widget.title.TitleConfig
import app.common.camera.callback.ImageSaveCallback
import app.ui.binding5.ButtonCardBindingBase
import app.ui.listener2.PhotoAddRunnable
import app.main.ui.page.camera.ShowErrorRunnable
import app.ui.dialog2.CameraLightPopup
import app.image.loader.ImageLoader

@Route(path = "/app/AddImage")
class RCAddImageFragment : BaseBindingFragment<ButtonCardBindingBase>() {

    companion object {
        const val NO_FLAG = 0
    }

    private val mTitleConfig: TitleConfig by lazy {
        TitleConfig(R.mipmap.icon_left_back, null, 0, null, null, null, R.mipmap.icon_flash, null, 0, null, null)
    }

    override fun getTitleConfig(): TitleConfig = mTitleConfig
    lateinit var mCameraFragment: CameraFragment
    override fun getStatusBarColor(): Int = getColor2(R.color.black)

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Falls back to CameraScan when there are no arguments or the stored value is null.
     */
    private val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.CameraScan
    }

    private val backToResult: Boolean by lazy {
        arguments?.getBoolean("backToResult", false) ?: false
    }

    /**
     * 监听器
     */
    private val cameraListener = object : ImageSaveCallback {
        // Both callbacks only post to the main-thread handler, so the runnables run on the main
        // looper whatever thread calls them, and onDestroy can still cancel them.
        override fun onError(e: Exception) {
            mainHandler.post(ShowErrorRunnable(this@RCAddImageFragment))
        }

        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            mainHandler.post(PhotoAddRunnable(this@RCAddImageFragment, photoPath))
        }
    }

    /**
     * 缓存拍摄的照片
     */
    val cameraImages: ArrayList<String> by lazy {
        ArrayList()
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_image

    override fun onBind(dataBinding: ButtonCardBindingBase) {
        dataBinding.click = this
        mCameraFragment = CameraFragment()
        childFragmentManager.commit {
            add(dataBinding.cameraLayout.id, mCameraFragment)
        }
        // The saved flash mode is applied to the camera and the title icon together, so they match
        // from the first frame.
        mCameraFragment.imageSaveListener = cameraListener
        //设置闪光灯模式
        val cameraLightMode = Preferences.instance.cameraLightMode
        mCameraFragment.setLightMode(cameraLightMode)
        updateLightModeText(cameraLightMode)
        binding.btnAlbum.setVisibleOrGone(true)
        binding.btnNext.setVisibleOrGone(false)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener and every pending message stops queued runnables from reaching
        // this fragment after it is destroyed.
        mCameraFragment.imageSaveListener = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1 matches the request code used by navigation in deliverImages.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val result: ArrayList<String> = data.getStringArrayListExtra("checkList") ?: arrayListOf()
            // The returned list replaces the cache rather than adding to it. With three paths, the
            // cover loads the third path, the count shows "3", the next button appears and the
            // album button hides. An empty list shows the album button again and leaves the cover
            // and count unchanged.
            cameraImages.clear()
            cameraImages.addAll(result)
            binding.btnAlbum.setVisibleOrGone(cameraImages.isEmpty())
            binding.btnNext.setVisibleOrGone(cameraImages.isNotEmpty())
            if (cameraImages.isNotEmpty()) {
                ImageLoader.load(binding.imageCover, cameraImages[cameraImages.size - 1], R.mipmap.round_white_all_6)
                binding.tvCount.text = cameraImages.size.toString()
            }
        }

    }

    override fun onViewClick(v: View) {
        when (v) {
            binding.btnCamera -> {
                mCameraFragment.takePhoto(FileUtils.mediaOutput)
            }
            binding.btnAlbum -> {
                // The callback gets the picker activity and the checked paths.
                RouterUtils.toSelectPhoto(requireBaseActivity(), 50) { activity: Activity, checkList: ArrayList<String> ->
                    if (backToResult) {
                        activity.finish()
                        deliverImages(requireBaseActivity(), checkList)
                    } else {
                        deliverImages(activity, checkList)
                    }
                }
            }
            binding.btnNext -> {
                deliverImages(requireBaseActivity(), cameraImages)
            }
        }
    }

    private val cameraLightPop: CameraLightPopup by lazy {
        CameraLightPopup(requireBaseActivity()) {
            mCameraFragment.setLightMode(it)
            Preferences.instance.cameraLightMode = it
            updateLightModeText(it)
        }
    }

    /**
     * 点击闪光灯
     */
    override fun onLoadingStart() {
        // The popup drops below the title root, offset 20 down and aligned right. A pick updates
        // the camera, the preference and the icon.
        cameraLightPop.showAsDropDown(getTitleRootView(), 0, 20, Gravity.RIGHT)
    }

    /**
     * 更新title
     */
    private fun updateLightModeText(lightMode: CameraLightMode) {
        when (lightMode) {
            CameraLightMode.OPEN -> {
                setFlashIcon(R.mipmap.box_flash_on)
            }
            CameraLightMode.CLOSE -> {
                setFlashIcon(R.mipmap.box_flash_off)
            }
            CameraLightMode.AUTO -> {
                setFlashIcon(R.mipmap.box_flash_auto)
            }
            CameraLightMode.ALWAYS -> {
                setFlashIcon(R.mipmap.box_flash_always)
            }
        }
    }

    /** The title bar's flash key shows the flash mode in use. */
    private fun setFlashIcon(icon: Int) {
        mTitleConfig.rightIconRes = icon
        // When titleBar is null, only the stored config changes.
        mTitleConfig.titleBar?.setTitlConfig(mTitleConfig)
    }

    /**
     * 将图片传给下一个界面处理
     */
    private fun deliverImages(activity: Activity, list: ArrayList<String>) {
        // This branch ignores the activity argument and always answers and finishes the host
        // activity, under the key "result".
        if (backToResult) {
            val intent = Intent().apply {
                putStringArrayListExtra("result", list)
            }
            requireBaseActivity().run {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            // The list, ocrType and isAdd=true go to the crop route, which is started for result
            // with code 1.
            ARouter.getInstance().build("/app/cropMore")
                .withStringArrayList("paramOne", list)
                .withSerializable("paramTwo", ocrType)
                .withBoolean("isAdd", true)
                .navigation(activity, 1)
        }
    }
}
