/*
 * Cancels an animation when it ends and ignores start and repeat events.
 */
package app.ui.callback

import android.view.animation.Animation

class AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // A null animation is skipped by the safe call.
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
