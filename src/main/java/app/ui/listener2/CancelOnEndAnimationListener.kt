/*
 * Animation listener that cancels an animation as soon as it reports its end; start and repeat
 * events do nothing.
 */
package app.ui.listener2

import android.view.animation.Animation

class CancelOnEndAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
