/*
 * Implements all four Animator.AnimatorListener callbacks as no-ops, for places that need a
 * listener but no reaction.
 */
package app.ui.dialog2

import android.animation.Animator

class EmptyAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
