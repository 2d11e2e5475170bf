/*
 * Reacts to device orientation changes on the camera screen, handling only portrait (0) and
 * landscape (270) and ignoring every other value. It cancels the two language animations, records
 * the orientation on the activity and sets the picture rotation on the camera parameters. It then
 * animates the tips and language views into place and turns the controls upright over 300 ms.
 */
package app.activity.task

import android.util.Log
import com.hd.trans.ui.activity.CameraHomeActivity
import com.hd.trans.ui.listener.ScreenOrientationListener
import com.hd.trans.utils.ScreenUtil

class CameraOrientationListener(private val activity: CameraHomeActivity):ScreenOrientationListener.OnOrientationChangedListener {
    override fun onOrientationChanged(screenOrientation: Int) {
        if (screenOrientation != 0 && screenOrientation != 270) {
            return
        }
        activity.fromAnim?.cancel()
        activity.toAnim?.cancel()
        activity.screenOrientation = screenOrientation

        // 照片的旋转角度
        val rotation = ((activity.screenOrientation + 360) - 270) % 360
        val cameraTake = activity.binding.cameraView.getmCamera()
        if (cameraTake != null) {
            val params = cameraTake.parameters
            params.setRotation(rotation)
            Log.e("setRotation", "screenOrientation: " + activity.screenOrientation + ", rotation: " + rotation)
            cameraTake.parameters = params
        }

        if (screenOrientation == 270) { // 横屏
            val width = ScreenUtil.getScreenWidth(activity)
            val height = ScreenUtil.getScreenHeight(activity)
            // Offsets are fixed fractions of the screen width and height; going back to portrait
            // resets them to zero.
            activity.binding.tvTips.animate().translationX(width * 0.23148148f).translationY(height * 0.30805686f).setDuration(300)
            activity.binding.rlLang.animate().translationX(width * 0.37037036f).translationY(height * 0.43601894f).setDuration(300)
        } else if (screenOrientation == 0) {
            activity.binding.tvTips.animate().translationX(0f).translationY(0f).setDuration(300)
            activity.binding.rlLang.animate().translationX(0f).translationY(0f).setDuration(300)
        }
        // Counter-rotates the controls: 0 gives 0f and 270 gives 90f, so they stay upright.
        val rotate = (360 - screenOrientation) % 360f

        activity.binding.flPictureAlbum.animate().rotation(rotate).setDuration(300)
        activity.binding.flTakePicture.animate().rotation(rotate).setDuration(300)
        activity.binding.flPictureHistory.animate().rotation(rotate).setDuration(300)
        activity.binding.ivFlashlight.animate().rotation(rotate).setDuration(300)
        activity.binding.tvTips.animate().rotation(rotate).setDuration(300)
        activity.binding.rlLang.animate().rotation(rotate).setDuration(300)

    }

}
