/*
 * Applies the quality SeekBar to ImageConvertFragment. Each progress change updates the percent
 * label, the fragment's quality and the quality of every item in imagesVm, then redraws imagesVm's
 * whole range. Ending a drag only reports the seek bar to the analytics click tracker.
 */
package app.ui.listener2

import android.widget.SeekBar
import app.ui.binding5.ImageConvertBinding
import com.obrodex.audiototext.model.bean.ConvertImageInfo
import com.obrodex.audiototext.ui.fragment.ImageConvertFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class QualitySeekListener(val binding: ImageConvertBinding, val fragment: ImageConvertFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress is shifted by one, so a progress of 0 gives 1% and 99 gives 100%.
        val percentage = progress + 1
        val id = binding.percentText
        id.setText("" + percentage + "%")
        fragment.quality = percentage
        val imageList = fragment.imagesVm.items
        val iterator = imageList.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next() as ConvertImageInfo
            it.setQuality(percentage)
        }
        fragment.imagesVm.notifyItemRangeChanged(0, fragment.imagesVm.itemCount)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
