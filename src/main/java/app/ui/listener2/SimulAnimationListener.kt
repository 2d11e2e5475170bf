/*
 * Swaps the fragment's two language values when the swap animation ends, then cancels the
 * animation.
 */
package app.ui.listener2

import android.view.animation.Animation
import com.obrodex.audiototext.ui.fragment.SimulTransFragment

class SimulAnimationListener(
    private val fragment: SimulTransFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // The first value is saved before a is overwritten; the !! throws if simulModel, a or its
        // value is null.
        val lastLanguage = fragment.simulModel?.a?.value!!
        if (fragment.simulModel?.a != null) {
            fragment.simulModel?.a?.value = fragment.simulModel?.b?.value
        }

        fragment.simulModel?.b?.value = lastLanguage
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
