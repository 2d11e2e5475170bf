/*
 * Cancels any animation it listens to once that animation reports its end; start and repeat events
 * do nothing.
 */
package app.ui.listener

import android.view.animation.Animation

class AnimationEndCanceller : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
