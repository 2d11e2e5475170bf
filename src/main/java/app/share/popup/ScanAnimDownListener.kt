/*
 * Second stage of the scan animation: when the downward pass ends, the down arrow is hidden and
 * the up arrow is shown and moved upward for one second, with ScanAnimHideListener chained to hide
 * it afterward.
 */
package app.share.popup

import android.animation.Animator
import android.animation.ObjectAnimator

import com.obrodex.audiototext.ui.view.ScanAnimView

import com.obrodex.audiototext.utils.CommonUtils

class ScanAnimDownListener(val view: ScanAnimView) : Animator.AnimatorListener {
    /**
     * Android calls this after a cancel too, so the upward pass starts either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        CommonUtils.setVisibleOrGone(view.mDataBinding.ivDown, false)
        CommonUtils.setVisibleOrGone(view.mDataBinding.ivUp, true)
        // Upward travel stops the arrow at the top edge, e.g. scanHeight 300 and ivUp height 40
        // give translationY 0 to -260.
        val value = view.scanHeight - view.mDataBinding.ivUp.measuredHeight * 1.0f
        // Starting from 0 makes ivUp begin at its laid-out position.
        val upAnim =
            ObjectAnimator.ofFloat(view.mDataBinding.ivUp, "translationY", 0f, -value)
        upAnim.addListener(ScanAnimHideListener(view))
        upAnim.duration = 1000L
        upAnim.start()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
