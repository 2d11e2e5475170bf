/*
 * Turns seek bar movement into a watermark alpha for the dialog's callback and logs the end of
 * each drag.
 */
package app.ui.dialog2

import android.widget.SeekBar
import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class WaterMarkSeekListener2(private val dialog: WaterMarkSettingDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Progress is divided by max to give a value from 0 to 1; for example, 128 of 255
            // gives about 0.50. Changes made in code are skipped.
            dialog.callback?.onAlphaChanged(progress.toFloat() / seekBar.max)
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
