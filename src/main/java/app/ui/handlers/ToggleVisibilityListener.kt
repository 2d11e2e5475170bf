/*
 * Swaps the voice status views when the watched animation ends, hiding the animation view and
 * showing the icon.
 */
package app.ui.handlers

import android.animation.Animator
import com.obrodex.audiototext.utils.CommonUtils
import app.ui.binding5.VoiceStatusBinding

class ToggleVisibilityListener(
    private val binding: VoiceStatusBinding
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Animator.cancel() also calls onAnimationEnd, so the swap happens on cancel too.
     */
    override fun onAnimationEnd(animation: Animator) {
        CommonUtils.setVisibleOrGone(binding.animationView, false)
        CommonUtils.setVisibleOrGone(binding.iconImage, true)
    }
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
