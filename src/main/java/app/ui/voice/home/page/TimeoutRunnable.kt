package app.ui.voice.home.page

import com.obrodex.audiototext.ui.fragment.VoiceTransFragment

/**
 * Posted 5 s after recognition starts and removed by RefreshRunnable once a result arrives: with
 * nothing recognised by then, the 5 s idle timer starts and ends the recognition when it runs out.
 */
class TimeoutRunnable(private val fragment: VoiceTransFragment) : Runnable {
    override fun run() {
        fragment.longIdleTimer.start()
    }
}
