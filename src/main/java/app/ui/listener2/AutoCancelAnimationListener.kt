package app.ui.listener2

import android.view.animation.Animation

/**
 * Automatically cancels animation when it ends
 */
class AutoCancelAnimationListener : Animation.AnimationListener {
    
    override fun onAnimationStart(animation: Animation) {
        // No action needed on start
    }

    override fun onAnimationEnd(animation: Animation) {
        // The animation is cancelled as soon as it ends; start and repeat events are ignored.
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No action needed on repeat
    }
}
