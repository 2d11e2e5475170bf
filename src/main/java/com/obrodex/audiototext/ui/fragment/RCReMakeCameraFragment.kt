/*
 * Camera screen for replacing an image. It hosts a child camera fragment and lets the user shoot a
 * photo or pick one from the album. The chosen path is posted on the event bus, and then the
 * screen goes back. onBind restores the flash mode from Preferences. The popup changes the mode,
 * and the title text mirrors the current mode. Save results reach cameraListener, which posts
 * tasks to a handler. onDestroy detaches the listener and clears the handler.
 */
package com.obrodex.audiototext.ui.fragment

import android.net.Uri
import android.os.Handler
import android.view.View
import app.common.camera.callback.ImageSaveCallback
import app.ui.fragment.BaseBindingFragment
import app.ui.widget.title.TitleConfig
import app.main.ui.databinding.CameraFragmentBinding
import app.ui.listener2.CameraFragmentRunnable
import app.ui.listener2.CameraPhotoPathTask
import app.ui.dialog2.CameraLightPopup
import com.alibaba.android.arouter.facade.annotation.Route
import com.garsalix.album.AlbumHelper
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCEvent
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.router.RouterUtils
import com.obrodex.audiototext.utils.FileUtils

/**
 * 修改图片
 */

@Route(path = "/app/UpdateImage")
class RCReMakeCameraFragment : BaseBindingFragment<CameraFragmentBinding>() {

    lateinit var mCameraFragment: CameraFragment

    /**
     * Bound to the looper of the thread that builds the fragment. Save callbacks post their tasks
     * here, so the tasks run on that thread rather than the caller's.
     */
    private val handler = Handler()

    private val cameraListener = object : ImageSaveCallback {
        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            handler.post(CameraPhotoPathTask(this@RCReMakeCameraFragment, photoPath))
        }

        override fun onError(e: Exception) {
            handler.post(CameraFragmentRunnable(this@RCReMakeCameraFragment))
        }
    }

    /**
     * Sets only the back icon and the flash icon. titleRes is filled in later by
     * showLightModeHint.
     */
    val mTitleConfig: TitleConfig by lazy {
        TitleConfig(
            R.mipmap.icon_left_back,
            null,
            0,
            null,
            null,
            null,
            R.mipmap.icon_flash,
            null, 0, null, null
        )
    }

    /**
     * Runs on each pick. It applies the mode to the camera and saves it so onBind restores it next
     * time. It also updates the title text.
     */
    private val mCameraLightPop: CameraLightPopup by lazy {
        CameraLightPopup(
            requireBaseActivity()
        ) {
            mCameraFragment.setLightMode(it)
            Preferences.cameraLightMode = it
            showLightModeHint(it)
        }
    }

    override fun onLoadingStart() {
        mCameraLightPop.showAsDropDown(getTitleRootView(), 0, 20, 5)
    }

    override fun getTitleConfig(): TitleConfig? {
        return mTitleConfig
    }

    override fun getStatusBarColor(): Int {
        return getColor2(R.color.black)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener and dropping queued posts keeps a late save result from reaching
        // this destroyed fragment.
        mCameraFragment.imageSaveListener = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.takePhotoBtn -> {
                mCameraFragment.takePhoto(FileUtils.getMediaOutput())
            }
            binding.albumBtn -> {
                // The album helper is reset on every result. An empty list, or a null first entry,
                // leaves this screen open.
                RouterUtils.toSelectPhoto(
                    requireBaseActivity(),
                    1,
                    func = { activity, list ->
                        AlbumHelper.reset(activity)
                        if (list.isNotEmpty()) {
                            list.first()?.let {
                                returnRemakePhoto(it)
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onBind(dataBinding: CameraFragmentBinding) {
        dataBinding.setClick(this)
        mCameraFragment = CameraFragment()
        val tran = childFragmentManager.beginTransaction()
        tran.replace(R.id.fragmentHolder, mCameraFragment)
        tran.commit()
        mCameraFragment.imageSaveListener = cameraListener

        // Passes the same saved mode to the camera and to the title, so the two agree from the
        // start.
        val lightMode = Preferences.cameraLightMode
        mCameraFragment.setLightMode(lightMode)
        showLightModeHint(lightMode)
    }

    fun returnRemakePhoto(path: String) {
        // Any screen listening on KEY_REMAKE_PHOTO receives the path. Then this screen leaves
        // through the activity's back handling.
        LiveEventBus.get<RCEvent.RemakeImage>("KEY_REMAKE_PHOTO").post(RCEvent.RemakeImage(path))
        requireBaseActivity().onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.fragment_remake_camera

    /**
     * Maps each of the four modes to its own title string, only by setting titleRes.
     */
    fun showLightModeHint(lightMode: CameraLightMode) {
        when (lightMode) {
            CameraLightMode.AUTO -> {
                mTitleConfig.titleRes = R.string.camera_light_auto
            }
            CameraLightMode.OPEN -> {
                mTitleConfig.titleRes = R.string.camera_light_mode_on
            }
            CameraLightMode.CLOSE -> {
                mTitleConfig.titleRes = R.string.camera_light_mode_off
            }
            CameraLightMode.ALWAYS -> {
                mTitleConfig.titleRes = R.string.camera_light_mode_torch
            }
        }
    }
}
