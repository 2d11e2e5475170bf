/*
 * Animation listener that does nothing on start or repeat and cancels the animation once it ends,
 * skipping a null animation.
 */
package app.ui.listener

import android.view.animation.Animation

class AnimationCancelOnEnd : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // 在动画结束后调用cancel
        animation?.cancel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
