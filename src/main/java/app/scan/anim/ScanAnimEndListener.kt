/*
 * Hides the ivUp image in the scan view's binding when the observed animation ends; start, cancel
 * and repeat callbacks do nothing.
 */
package app.scan.anim

import android.animation.Animator

import com.obrodex.audiototext.ui.view.ScanAnimView

import app.base.kit.view.ViewUtils

class ScanAnimEndListener(val view: ScanAnimView): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        ViewUtils.setVisible(view.mDataBinding.ivUp, false)
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }
}
