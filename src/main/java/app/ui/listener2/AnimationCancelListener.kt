/*
 * Animation listener that ignores start and repeat callbacks and cancels the animation once its
 * end callback fires.
 */
package app.ui.listener2

import android.view.animation.Animation

class AnimationCancelListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
