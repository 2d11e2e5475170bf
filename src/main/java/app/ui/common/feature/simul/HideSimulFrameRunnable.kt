package app.ui.common.feature.simul

import com.obrodex.audiototext.ui.fragment.SimulTransFragment

/** Posted from onResume once the page is laid out: the subtitle float window stays hidden while the page is in front. */
class HideSimulFrameRunnable(private val fragment: SimulTransFragment) : Runnable {
    override fun run() {
        fragment.floatWindow?.takeIf { it.isShowing }?.hidden()
    }
}
