package app.barcode.scan

import android.app.Activity
import android.widget.Toast
import com.obrodex.audiototext.R

/**
 * What a scanning page does when the camera permission is refused: it says so and closes, since
 * it has nothing to show without the camera.
 */
object HeaderClickListener {

    @JvmStatic
    fun showPermissionDenied(activity: Activity) {
        Toast.makeText(activity, R.string.qr_camera_permission_denied, Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
