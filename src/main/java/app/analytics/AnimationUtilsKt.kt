/*
 * Plays a one-shot pulse and wobble on a view: a single ObjectAnimator drives scaleX, scaleY and
 * rotation together from keyframes placed at fractions of durationMs. A null view does nothing.
 */
package app.analytics

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

fun playPulseWobble(
    target: View?,
    peakScale: Float,
    settleScale: Float,
    wobbleDegrees: Float,
    durationMs: Long
) {
    if (target == null) return

    // Scale starts at 1, reaches peakScale at a quarter of the run, drops to settleScale at half,
    // holds it until three quarters, then returns to 1; with durationMs 800 the peak lands at 200
    // ms.
    val scaleXHolder = PropertyValuesHolder.ofKeyframe(
        View.SCALE_X,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(0.25f, peakScale),
        Keyframe.ofFloat(0.50f, settleScale),
        Keyframe.ofFloat(0.75f, settleScale),
        Keyframe.ofFloat(1f, 1f)
    )
    val scaleYHolder = PropertyValuesHolder.ofKeyframe(
        View.SCALE_Y,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(0.25f, peakScale),
        Keyframe.ofFloat(0.50f, settleScale),
        Keyframe.ofFloat(0.75f, settleScale),
        Keyframe.ofFloat(1f, 1f)
    )
    // Four swings of alternating sign, one every fifth of the run, ending back at 0 degrees.
    val rotationHolder = PropertyValuesHolder.ofKeyframe(
        View.ROTATION,
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(0.2f, -wobbleDegrees),
        Keyframe.ofFloat(0.4f, wobbleDegrees),
        Keyframe.ofFloat(0.6f, -wobbleDegrees),
        Keyframe.ofFloat(0.8f, wobbleDegrees),
        Keyframe.ofFloat(1f, 0f)
    )

    ObjectAnimator.ofPropertyValuesHolder(target, scaleXHolder, scaleYHolder, rotationHolder).apply {
        duration = durationMs
        start()
    }
}
