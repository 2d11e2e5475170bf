package com.garsalix.album.camerax

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.garsalix.album.R

/**
 * The focus mark over the camera preview: shown at a touch with [focusImageRes] and the shrinking
 * [focusAnimation], then [focusSuccessImageRes] or [focusFailImageRes] by the focus result
 * (FocusResultTask). -1 is an image never set.
 */
class FocusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var focusImageRes: Int = R.drawable.focus_focusing
    var focusSuccessImageRes: Int = R.drawable.focus_focused
    var focusFailImageRes: Int = R.drawable.focus_failed
    val focusAnimation: Animation = ScaleAnimation(
        1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply { duration = 300 }
}
