/*
 * Shows a countdown in the title, updated once per animation repeat, using a counter held in a
 * shared IntRef so its value outlives the listener.
 */
package app.ui.listener2

import android.animation.Animator
import app.ui.binding5.MainContentBinding2
import com.obrodex.audiototext.ui.fragment.MainFunctionFragment
import kotlin.jvm.internal.Ref

class CountdownAnimatorListener(
    val counter: Ref.IntRef,
    val fragment: MainFunctionFragment,
    val total: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
        // With total 3, the first repeat raises the counter to 1 and shows "2".
        counter.element++
        val countdownValue = (total - counter.element).toString()
        (fragment.mDataBinding as MainContentBinding2).tvTitle.text = countdownValue
    }

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }
}
