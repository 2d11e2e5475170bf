package app.common.core.ext.view

import android.content.Context
import android.widget.SeekBar
import com.obrodex.audiototext.utils.CommonUtils

/** The application context, for a string or a service where no view or activity is at hand. */
val appContext: Context get() = CommonUtils.appContext

/** Calls [block] with the new progress on each change of this bar; the other callbacks do nothing. */
fun SeekBar.onProgressChanged(block: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = block(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}
