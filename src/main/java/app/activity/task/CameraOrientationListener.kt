package app.activity.task

import android.util.Log
import com.hd.trans.ui.listener.ScreenOrientationListener
import com.hd.trans.utils.ScreenUtil

/**
 * Rotates the camera output and the on-screen controls to match the device orientation. Only 0 and
 * 270 are handled.
 */
class CameraOrientationListener(private val owner: CameraOwner):ScreenOrientationListener.OnOrientationChangedListener {
    override fun onOrientationChanged(screenOrientation: Int) {
        if (screenOrientation != 0 && screenOrientation != 270) {
            return
        }
        // Running language animations are cancelled first so they do not run against the new
        // layout.
        owner.activity.fromTranslateAnimation?.cancel()
        owner.activity.toTranslateAnimation?.cancel()
        owner.activity.screenOrientation = screenOrientation

        // 照片的旋转角度
        val rotation = ((owner.activity.screenOrientation + 360) - 270) % 360
        // The camera can be null, for example before it opens. Then only the views are rotated.
        val cameraTake = owner.activity.dataBinding.cameraView.getmCamera()
        if (cameraTake != null) {
            val params = cameraTake.parameters
            params.setRotation(rotation)
            Log.e("setRotation", "screenOrientation: " + owner.activity.screenOrientation + ", rotation: " + rotation)
            cameraTake.parameters = params
        }

        // The offsets are fractions of the screen size, so they move with the display.
        if (screenOrientation == 270) { // 横屏
            val width = ScreenUtil.getScreenWidth(owner.activity)
            val height = ScreenUtil.getScreenHeight(owner.activity)
            owner.activity.dataBinding.tvTips.animate().translationX(width * 0.23148148f).translationY(height * 0.30805686f).setDuration(300)
            owner.activity.dataBinding.rlLang.animate().translationX(width * 0.37037036f).translationY(height * 0.43601894f).setDuration(300)
        } else if (screenOrientation == 0) {
            owner.activity.dataBinding.tvTips.animate().translationX(0f).translationY(0f).setDuration(300)
            owner.activity.dataBinding.rlLang.animate().translationX(0f).translationY(0f).setDuration(300)
        }
        // The views turn the opposite way to the device: 0 gives 0, and 270 gives 90.
        val rotate = (360 - screenOrientation) % 360f

        owner.activity.dataBinding.flPictureAlbum.animate().rotation(rotate).setDuration(300)
        owner.activity.dataBinding.flTakePicture.animate().rotation(rotate).setDuration(300)
        owner.activity.dataBinding.flPictureHistory.animate().rotation(rotate).setDuration(300)
        owner.activity.dataBinding.ivFlashlight.animate().rotation(rotate).setDuration(300)
        owner.activity.dataBinding.tvTips.animate().rotation(rotate).setDuration(300)
        owner.activity.dataBinding.rlLang.animate().rotation(rotate).setDuration(300)

    }

}
