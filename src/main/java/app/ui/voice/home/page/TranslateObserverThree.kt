package app.ui.voice.home.page

import android.os.SystemClock
import app.base.ui.ext.view.setVisibleOrGone
import androidx.lifecycle.Observer
import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Switches the page between idle (state 0) and recognising (fragment.recognizingState). Idle
 * clears the live text, stops the wave and the clock, closes the panel and allows pull-to-clear
 * again; recognising hides the empty hint, opens the panel and starts the wave. Other states
 * change nothing.
 */
class TranslateObserverThree(private val fragment: VoiceTransFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val binding = fragment.mDataBinding
        if (value == 0) {
            binding.tvContent.text = ""
            binding.voiceWaveView.stopWave()
            binding.chronometer.stop()
            binding.lyRecognition.setVisibleOrGone(false)
            binding.refreshLayout.isEnabled = true
        } else if (value == fragment.recognizingState) {
            binding.tvTips.setVisibleOrGone(false)
            binding.lyRecognition.setVisibleOrGone(true)
            binding.chronometer.base = SystemClock.elapsedRealtime()
            binding.voiceWaveView.startWave()
            binding.refreshLayout.isEnabled = false
        }
    }
}
