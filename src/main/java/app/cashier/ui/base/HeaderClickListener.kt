/*
 * Runs the second step of the cashier animation chain when the footer fade-in ends. It slides the
 * share image and the cover up by the same scaled distance, then fades in and spins the arrow. It
 * passes control to CashierSlideOutListener once the cover move ends.
 */
package app.cashier.ui.base

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.TranslateAnimation
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

/**
 * The [Animator.AnimatorListener] that runs the next step of the [Cashier2Fragment]'s animation.
 *
 * @property fragment the [Cashier2Fragment] to animate.
 */
class HeaderClickListener(private val fragment: Cashier2Fragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // A negative Y offset moves upward. The scaled x300 dimension is also the distance the
        // cover moves here and in the later steps.
        val distance = DimensionUtils.scaleDimension(fragment.resources.getDimension(R.dimen.x300)) * -1f
        val moveAnimation = TranslateAnimation(0f, 0f, 0f, distance).apply {
            duration = 500L
            fillAfter = true
        }
        fragment.mDataBinding.shareImage.startAnimation(moveAnimation)
        with(fragment.mDataBinding.arrowImage) {
            alpha = 0f
            animate().setDuration(500L).alpha(1f).start()
        }
        // The rotation runs 1500 ms, three times the 500 ms moves, so the arrow keeps spinning
        // after the next step has started.
        ObjectAnimator.ofFloat(
            fragment.mDataBinding.arrowImage,
            "rotation",
            0f,
            360f
        ).setDuration(1500).start()
        val coverAnimation = TranslateAnimation(0f, 0f, 0f, -DimensionUtils.scaleDimension(fragment.resources.getDimension(R.dimen.x300)).toFloat()).apply {
            duration = 500L
            fillAfter = true
            setAnimationListener(CashierSlideOutListener(fragment))
        }

        fragment.mDataBinding.coverImage.startAnimation(coverAnimation)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
