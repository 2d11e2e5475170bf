/*
 * Cancels the finished animation in onAnimationEnd and ignores start and repeat events, which is
 * the same behaviour as AnimEndCancelListener.
 */
package app.activity.task

import android.view.animation.Animation

class AnimEndCancelOnlyListener: Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        animation.cancel()
    }

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

}
