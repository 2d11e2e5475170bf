/*
 * Runs the third step of the cashier animation chain. Once the cover has slid up, it slides the
 * cover back down to its place and lets ScaleListener run the next step.
 */
package app.cashier.ui.base

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.R
import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

/**
 * The [Animation.AnimationListener] that slides the [Cashier2Fragment]'s cover image back in.
 *
 * @property fragment the [Cashier2Fragment] to animate.
 */
class CashierSlideOutListener(
    private val fragment: Cashier2Fragment
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        val distance = DimensionUtils.scaleDimension(fragment.resources.getDimension(R.dimen.x300))
        // Starts at -distance, where HeaderClickListener's cover move ended, and returns to 0.
        // fillAfter keeps the drawn end position, since view animations move only the drawing and
        // not the view's bounds.
        TranslateAnimation(0f, 0f, -distance.toFloat(), 0f).apply {
            duration = 500L
            fillAfter = true
            setAnimationListener(ScaleListener(fragment))
        }.also {
            fragment.mDataBinding.coverImage.startAnimation(it)
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
