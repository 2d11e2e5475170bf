/*
 * Begins the cashier screen's chained animation. When the animation it listens to ends, it shrinks
 * the logo's width, fades the content out and fades the footer in. It then hands over to
 * HeaderClickListener for the next step.
 */
package app.cashier.ui.base

import android.animation.Animator
import android.animation.ObjectAnimator
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

/**
 * The [Animator.AnimatorListener] that fades the [Cashier2Fragment]'s content out and its footer in.
 *
 * @property fragment the [Cashier2Fragment] to animate.
 */
class CashierFadeListener(
    private val fragment: Cashier2Fragment
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        ObjectAnimator.ofFloat(
            fragment.mDataBinding.logoImage,
            "scaleX",
            0.9f,
            0f
        ).setDuration(500L).start()

        fragment.mDataBinding.contentLayout.animate().setDuration(500L).alpha(0f).start()
        with(fragment.mDataBinding.footerLayout) {
            // Alpha is reset to 0 first so the 600 ms fade always starts from fully transparent.
            // The end of that fade triggers HeaderClickListener.
            alpha = 0f
            animate().setDuration(600L)
                .alpha(1f)
                .setListener(HeaderClickListener(fragment))
                .start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
