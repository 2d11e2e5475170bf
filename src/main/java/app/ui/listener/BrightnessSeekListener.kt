/*
 * Maps a seek bar's progress straight onto the screen brightness of the given activity's window,
 * and reports the end of each drag to the analytics helper.
 */
package app.ui.listener

import android.widget.SeekBar
import common.util.WindowUtils
import com.obrodex.audiototext.ui.activity.CameraTranslateActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class BrightnessSeekListener(
    private val activity: CameraTranslateActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val window = WindowUtils.getWindow(activity)
        val lp = window.attributes
        // Progress is read as a percentage of full brightness: 50 gives 0.5.
        lp.screenBrightness = progress.toFloat() / 100
        // Assigning the attributes back is what makes the window apply the new brightness.
        window.attributes = lp
    }
}
