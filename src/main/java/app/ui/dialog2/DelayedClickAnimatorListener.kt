/*
 * Installs a click listener on the view only when an animation ends, so the new listener is never
 * in place while the animation runs. Cancel, repeat and start do nothing.
 */
package app.ui.dialog2

import android.animation.Animator
import android.view.View

class DelayedClickAnimatorListener(val view: View, val listener: PageNavigator) :
    Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // The installed listener wraps the given PageNavigator.
        view.setOnClickListener(DismissWithCodeSixListener(listener))
    }
    override fun onAnimationCancel(animation: Animator) {
    }
    override fun onAnimationRepeat(animation: Animator) {
    }
    override fun onAnimationStart(animation: Animator) {

    }
}
