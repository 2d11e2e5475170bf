package app.ui.voice.home.page

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Posted on each partial result and on stop: the start timeout is no longer needed.
 */
class RefreshRunnable(private val fragment: VoiceTransFragment) : Runnable {
    override fun run() {
        fragment.handler?.removeCallbacks(fragment.timeoutRunnable)
    }
}
