/*
 * Acts only when the user lets go of the seek bar: it copies the final progress to circleSeekBar,
 * seeks the fragment there and reports the touch to Sensors Data.
 */
package app.ui.listener2

import android.widget.SeekBar
import com.obrodex.audiototext.ui.fragment.TbsFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TbsSeekBarListener(private val fragment: TbsFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Dragging to 40 and releasing sets circleSeekBar to 40 and calls seekToPosition(40).
        fragment.binding.circleSeekBar.progress = seekBar.progress
        fragment.seekToPosition(seekBar.progress)
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
