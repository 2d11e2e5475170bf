/*
 * Animation listener that does nothing on start or repeat and cancels the animation once it ends.
 */
package app.ui.listener

import android.view.animation.Animation

class NoOpAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
