/*
 * Listens to a fragment animation and, when it ends, calls onAnimationFinished and then makes
 * dividerView unclickable. Android also calls onAnimationEnd after a cancel, so this runs then
 * too.
 */
package app.ui.listener2

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment

class MainFunctionAnimatorListener(private val fragment: MainFunctionFragment) :
    AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        fragment.onAnimationFinished()
        fragment.binding.dividerView.isClickable = false
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }
}
