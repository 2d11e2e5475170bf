/*
 * Cancel-on-end listener with nullable parameters, so a null animation at its end is simply
 * skipped.
 */
package app.ui.listener2

import android.view.animation.Animation

class NullableCancelAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
