/*
 * Draws the letters in equal slices of the height and maps a touch's y position to one slice.
 * touchedIndex remembers the last slice reported, so the listener hears only changes. It is
 * cleared when the gesture ends or the list is replaced.
 */
package com.obrodex.audiototext.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * The letter index beside the language list: the group letters stacked top to bottom; touching or
 * sliding over one reports it to the listener (each letter once per change).
 */
class LetterSlideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnLetterChangedListener {
        fun onLetterChanged(letter: String)
    }

    private var letters: List<String> = emptyList()
    private var listener: OnLetterChangedListener? = null
    /**
     * -1 means no letter is held, so the next down reports whichever letter it lands on.
     */
    private var touchedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    /** The letters to show; null or empty shows none. */
    fun setLetterList(list: List<String>?) {
        letters = list?.toList() ?: emptyList()
        touchedIndex = -1
        invalidate()
    }

    fun setOnTouchingChangedListener(listener: OnLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        // Each letter is centred in its slice. Subtracting half of descent plus ascent moves the
        // baseline so the glyph's middle sits on the slice's middle.
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters or no height there is nothing to map to, and returning false lets the
        // down pass on.
        if (letters.isEmpty() || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: height 260 with 26 letters; y 135 gives 135/260*26 = 13.5, so index 13.
                // A finger above or below the view is clamped to the first or last letter.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != touchedIndex) {
                    touchedIndex = index
                    listener?.onLetterChanged(letters[index])
                }
            }
            else -> touchedIndex = -1
        }
        // Every event is consumed once letters are shown, so moves and the up keep arriving after
        // the down.
        return true
    }
}
