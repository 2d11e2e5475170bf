package app.ui.common.feature.simul

import android.os.SystemClock
import android.widget.Chronometer
import java.util.Locale

/**
 * Shows the recording time of the simultaneous interpretation page as hours, minutes and seconds
 * (the chronometer's own text drops the hours).
 */
object ChronometerTickListener : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        val seconds = (SystemClock.elapsedRealtime() - chronometer.base) / 1000
        chronometer.text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
