/*
 * Shows enabled and pressed state through the view's alpha, set again each time its drawable state
 * changes.
 */
package com.garsalix.frame.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text button that dims while pressed or disabled. */
class ColorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isClickable = true
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Disabled wins over pressed: 0.4 when disabled, otherwise 0.7 while pressed, otherwise
        // fully opaque.
        alpha = if (!isEnabled) 0.4f else if (isPressed) 0.7f else 1f
    }
}
