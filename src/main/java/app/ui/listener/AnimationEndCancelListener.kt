/*
 * Cancels an animation as soon as it ends; the start and repeat callbacks do nothing, and a null
 * animation is skipped.
 */
package app.ui.listener

import android.view.animation.Animation

class AnimationEndCancelListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
