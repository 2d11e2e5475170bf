/*
 * Cancels an animation as soon as it reports its end; the start and repeat callbacks do nothing.
 */
package app.ui.listener

import android.view.animation.Animation

/**
 * 清除动画监听，取消动画
 */
class ClearAnimationListener : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }

    override fun onAnimationStart(animation: Animation) {

    }
}
