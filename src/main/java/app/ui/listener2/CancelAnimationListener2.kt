/*
 * Animation listener that cancels an animation once it ends and ignores start and repeat events.
 */
package app.ui.listener2

import android.view.animation.Animation

class CancelAnimationListener2 : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
