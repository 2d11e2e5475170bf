/*
 * Forwards user drags on a watermark seek bar to the dialog's callback as a size.
 */
package app.ui.dialog2

import android.widget.SeekBar
import com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class WaterMarkSeekListener(val watermarkDialog: WaterMarkSettingDialog): SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(p: SeekBar, pos: Int, fromUser: Boolean) {
        // Progress changes made in code are ignored.
        if (fromUser) {
            // The size is offset by 6, so progress 0 gives 6.0 and progress 10 gives 16.0.
            watermarkDialog.callback?.onSizeChanged(pos + 6.toFloat())
        }
    }

    override fun onStartTrackingTouch(p: SeekBar?) {
        // no-op
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(p: SeekBar?) {
        // Releasing the thumb is reported to analytics like a click.
        SensorsDataAutoTrackHelper.trackViewOnClick(p)
    }
}
