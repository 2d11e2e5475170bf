/*
 * Moves a seek bar's position straight into the zoom level of the camera behind the activity's
 * preview; the two touch-tracking callbacks do nothing.
 */
package app.ui.listener

import android.hardware.Camera
import android.widget.SeekBar
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity

class CameraZoomSeekListener(
    val activity: CameraTranslateActivity
)  : SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val camera: Camera = activity.dataBinding.cameraPreview.getmCamera()
        val parameters: Camera.Parameters = camera.parameters
        // Progress is used unchanged as the zoom index, and nothing here limits it to the camera's
        // zoom range.
        parameters.zoom = progress
        camera.parameters = parameters
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
