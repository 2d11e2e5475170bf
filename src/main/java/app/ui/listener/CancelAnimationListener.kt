/*
 * Cancels an animation when it ends; its parameters are non-null, so a null argument fails
 * Kotlin's parameter check before the body runs.
 */
package app.ui.listener

import android.view.animation.Animation

class CancelAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // 在动画结束后调用cancel
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
