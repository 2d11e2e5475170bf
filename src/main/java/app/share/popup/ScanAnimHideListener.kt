/*
 * Final stage of the scan animation: hides the up arrow when the upward pass started by
 * ScanAnimDownListener ends; other animator events are ignored.
 */
package app.share.popup

import android.animation.Animator

import com.obrodex.audiototext.ui.view.ScanAnimView

import com.obrodex.audiototext.utils.CommonUtils

class ScanAnimHideListener(val view: ScanAnimView) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        CommonUtils.setVisibleOrGone(view.mDataBinding.ivUp, false)
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
