package app.ui.common.feature.simul

import com.obrodex.audiototext.ui.fragment.SimulTransFragment
import com.obrodex.audiototext.utils.CommonUtils

/** Posted 5 s after recording starts: hides the recording tip (HideToastRunnable cancels it). */
class TipHideRunnable(private val fragment: SimulTransFragment) : Runnable {
    override fun run() {
        CommonUtils.setVisibleOrGone(fragment.mDataBinding.tvToast, false)
    }
}
