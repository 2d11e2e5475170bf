/*
 * Draws a span's text over a filled band with a line along the band's bottom edge. The band's
 * height comes from the font metrics of the text size given to the constructor, not from the paint
 * used when drawing.
 */
package app.analytics.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import kotlin.math.ceil

class HighlightSpan(
    backgroundColor: Int,
    underlineColor: Int,
    textSize: Float
) : ReplacementSpan() {
    val carBackColor: Int = backgroundColor
    val carUnderlineColor: Int = underlineColor
    var carTextHeight = 0

    init {
        val paint = Paint()
        paint.textSize = textSize
        val fm = paint.fontMetrics
        // The height runs from the font's top up to its descent, rounded up. For example, top
        // -20.5 and descent 5.2 give ceil(25.7) = 26.
        carTextHeight = ceil(fm.descent.toDouble() - fm.top).toInt()
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left untouched, so the line keeps the height of the surrounding text; the width is
        // truncated to a whole pixel.
        val textWidth = paint.measureText(text, start, end)
        return textWidth.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The paint belongs to the caller, so its colour is saved here and restored before the
        // text itself is drawn.
        val store = paint.color
        val rectF = RectF(
            x,
            top.toFloat(),
            x + paint.measureText(text, start, end),
            (top + carTextHeight).toFloat()
        )
        paint.color = carBackColor
        canvas.drawRect(rectF, paint)
        paint.color = carUnderlineColor
        canvas.drawLine(
            x,
            (top + carTextHeight).toFloat(),
            x + paint.measureText(text, start, end),
            (top + carTextHeight).toFloat(),
            paint
        )
        paint.color = store
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
