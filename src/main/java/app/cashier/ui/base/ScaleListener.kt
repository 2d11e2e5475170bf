/*
 * Runs the last shown step of the cashier animation chain, once the cover has slid back. It moves
 * the footer left and down while shrinking it to a tenth of its size. The end of the Y scale goes
 * to CashierAnimatorListener.
 */
package app.cashier.ui.base

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

/**
 * The [Animation.AnimationListener] that moves and shrinks the [Cashier2Fragment]'s footer.
 *
 * @property fragment the [Cashier2Fragment] to animate.
 */
class ScaleListener(
    private val fragment: Cashier2Fragment
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        val distance = DimensionUtils.scaleDimension(fragment.resources.getDimension(R.dimen.x300))
        // X goes from 0 to minus the scaled x300 distance, and Y goes down by the scaled y230
        // distance. fillAfter holds the footer there.
        TranslateAnimation(0f, -distance.toFloat(), 0f, DimensionUtils.scaleDimension(fragment.resources.getDimension(R.dimen.y230)).toFloat()).apply {
            duration = 500L
            fillAfter = true
        }.also {
            fragment.mDataBinding.footerLayout.startAnimation(it)
        }

        val animator1 = ObjectAnimator.ofFloat(
            fragment.mDataBinding.footerLayout,
            View.SCALE_Y,
            1f,
            0.1f
        ).setDuration(500L)
        val animator2 = ObjectAnimator.ofFloat(
            fragment.mDataBinding.footerLayout,
            View.SCALE_X,
            1f,
            0.1f
        )
            .setDuration(500L)
        // Only the Y animator carries the listener, so the next step fires once. Both scales last
        // 500 ms and end together.
        animator1.addListener(CashierAnimatorListener(fragment))
        animator1.start()
        animator2.start()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
