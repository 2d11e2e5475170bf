/*
 * Hides the search fragment's empty-state layout when an animation ends. Start, cancel and repeat
 * do nothing, so the empty layout stays visible when an animation is cancelled.
 */
package app.ui.listener2

import android.animation.Animator
import android.view.View
import app.ui.binding5.SearchListBinding
import com.obrodex.audiototext.ui.fragment.RCSearchFragment

class SearchAnimatorListener(val fragment: RCSearchFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        val emptyLayout = (fragment.mDataBinding as SearchListBinding).emptyLayout
        emptyLayout.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
