/*
 * Makes the view clickable only once an animation finishes, by attaching a CancelCodeClickListener
 * wrapping the navigator; start and repeat do nothing.
 */
package app.ui.dialog2

import android.animation.Animator
import android.view.View

class ClickAfterAnimationListener(
    val view: View,
    val listener: PageNavigator
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation still
     * installs the click listener.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.setOnClickListener(CancelCodeClickListener(listener))
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
