/*
 * Animator listener that has the given CustomToggleButton refresh its text colors when an
 * animation ends, which Android also signals after a cancel.
 */
package app.share.popup

import android.animation.Animator

import com.obrodex.audiototext.ui.view.CustomToggleButton

class AlbumFragment (val button: CustomToggleButton) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        button.updateTextColors()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
