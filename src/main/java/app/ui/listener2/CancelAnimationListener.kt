/*
 * Cancels each animation as soon as it ends, while the start and repeat callbacks do nothing.
 */
package app.ui.listener2

import android.view.animation.Animation

class CancelAnimationListener : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationStart(animation: Animation) {

    }
}
