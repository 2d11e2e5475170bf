/*
 * Restarts the fragment's animator each time the observed animation ends, so the two can run back
 * to back; start, cancel and repeat callbacks do nothing.
 */
package app.cashier.anim

import android.animation.Animator

import com.obrodex.audiototext.ui.fragment.cashier.Cashier2Fragment

/**
 * 动画结束监听
 */
class CashierAnimEndListener(val fragment: Cashier2Fragment): Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
