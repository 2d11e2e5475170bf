package app.analytics.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * A proofreading mark (CorrectionHighlighter): the marked text in [textColor] on a rounded
 * [backgroundColor] box [height] pixels high, centred on the text's line.
 */
class HighlightSpan(private val backgroundColor: Int, private val textColor: Int, private val height: Float) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?) =
        paint.measureText(text, start, end).toInt()

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        val centre = (top + bottom) / 2f
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, centre - height / 2, x + paint.measureText(text, start, end), centre + height / 2), height / 4, height / 4, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = color
    }
}
