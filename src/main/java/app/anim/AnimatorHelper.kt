package app.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** Small attention animations for hint views. */
object AnimatorHelper {

    /**
     * Scales the view from scaleFrom to scaleTo while it shakes (turns back and forth by
     * shakeDegrees, settling at 0) over duration ms. A null view is ignored.
     */
    @JvmStatic
    fun animateView(view: View?, scaleFrom: Float, scaleTo: Float, shakeDegrees: Float, duration: Long) {
        view ?: return
        val d = shakeDegrees
        val shake = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -d, d, -d, d, -d / 2, d / 2, 0f)
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleFrom, scaleTo)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleFrom, scaleTo)
        AnimatorSet().apply {
            playTogether(shake, scaleX, scaleY)
            this.duration = duration
            start()
        }
    }
}
