package com.obrodex.audiototext.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A before/after view of the photo tools: the picture before the repair fills the left part, the
 * repaired one the right part, split at [split] (0..1 of the width, the middle at first).
 */
class ComparisonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var before: Drawable? = null
        private set
    var after: Drawable? = null
        private set

    var split = 0.5f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    /** Shows the pair of drawable resources [beforeRes] and [afterRes]. */
    fun setImageRes(beforeRes: Int, afterRes: Int) {
        before = ContextCompat.getDrawable(context, beforeRes)
        after = ContextCompat.getDrawable(context, afterRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val x = width * split
        for ((drawable, left) in listOf(before to true, after to false)) {
            drawable ?: continue
            drawable.setBounds(0, 0, width, height)
            canvas.save()
            if (left) canvas.clipRect(0f, 0f, x, height.toFloat()) else canvas.clipRect(x, 0f, width.toFloat(), height.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
