/*
 * Restarts the fragment's animator each time an animation ends, so the animation keeps looping.
 * The other three callbacks do nothing.
 */
package app.cashier.ui.base

import android.animation.Animator
import com.obrodex.audiototext.global.Config
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

class CashierAnimatorListener(val fragment: Cashier2Fragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        // The restart is skipped when Config.isHuaweiChannel() returns true, so on that channel
        // the animation plays once.
        if (!Config.isHuaweiChannel()) {
            fragment.animator.start()
        }
    }

    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
