package app.activity.task

import android.view.animation.Animation

/**
 * Listener of the target label's half of the language swap animation: the swap itself runs in
 * SwitchAnimationListener, so this one only cancels its animation when it ends.
 */
class ReverseAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
