/*
 * Waits for the animation to finish before attaching the click handler: once it ends, the view
 * gets a SelectOption7ClickListener wrapping the given navigator.
 */
package app.ui.dialog2

import android.animation.Animator
import android.view.View

class AnimEndClickBinder(private val view: View, private val listener: PageNavigator) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        view.setOnClickListener(SelectOption7ClickListener(listener))
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
