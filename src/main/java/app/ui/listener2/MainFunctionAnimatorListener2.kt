/*
 * Animator listener for the main-function fragment in which only cancellation has an effect: it
 * makes the binding's divider view non-clickable, and start, end and repeat are ignored.
 */
package app.ui.listener2

import android.animation.Animator
import app.ui.binding5.MainContentBinding2
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment

class MainFunctionAnimatorListener2(val fragment: MainFunctionFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {
        // Casts the fragment's binding, so the fragment must be bound with MainContentBinding2 or
        // this throws ClassCastException.
        val dividerView = (fragment.binding as MainContentBinding2).dividerView
        dividerView.isClickable = false
    }

    override fun onAnimationRepeat(animator: Animator) {}
}
