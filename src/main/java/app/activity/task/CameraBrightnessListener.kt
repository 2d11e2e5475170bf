/*
 * Seek bar listener that drives the camera screen's brightness: every progress change, whether or
 * not the user made it, since fromUser is ignored, reports a click to the tracker and passes the
 * raw progress to setScreenBrightness. Releasing the thumb logs a view click through the analytics
 * auto-track helper.
 */
package app.activity.task

import android.widget.SeekBar
import com.hd.trans.ui.activity.CameraHomeActivity
import com.hd.trans.ui.base.TransInit
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CameraBrightnessListener(private val activity: CameraHomeActivity):SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        TransInit.getTrackerListener().click("拍照翻译", "亮度调整")
        activity.setScreenBrightness(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

}
