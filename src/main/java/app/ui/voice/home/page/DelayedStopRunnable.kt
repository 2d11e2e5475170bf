package app.ui.voice.home.page

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Posted 1500 ms after recognition stops: the record keys take taps again.
 */
class DelayedStopRunnable(private val fragment: VoiceTransFragment) : Runnable {
    override fun run() {
        fragment.canRecord = true
    }
}
