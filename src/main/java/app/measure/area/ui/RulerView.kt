package app.measure.area.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Locale

/**
 * The on-screen ruler of [RuleMeasureFragment]: millimetre ticks from the left edge, spaced by the
 * screen's real density (xdpi), and a marker the finger drags; [lengthMm] is the marker's distance
 * from the edge, shown above it.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; strokeWidth = 2f; textSize = 28f }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; strokeWidth = 3f; textSize = 36f }

    /** pixels in one millimetre of this screen */
    val pxPerMm: Float get() = resources.displayMetrics.xdpi / 25.4f

    var markerX = 0f
        private set

    val lengthMm: Float get() = markerX / pxPerMm

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mm = (width / pxPerMm).toInt()
        for (i in 0..mm) {
            val x = i * pxPerMm
            val h = when {
                i % 10 == 0 -> 60f
                i % 5 == 0 -> 45f
                else -> 30f
            }
            canvas.drawLine(x, 0f, x, h, paint)
            if (i % 10 == 0) canvas.drawText((i / 10).toString(), x + 4f, h + 30f, paint)
        }
        canvas.drawLine(markerX, 0f, markerX, height.toFloat(), markerPaint)
        canvas.drawText(String.format(Locale.ROOT, "%.1f mm", lengthMm), markerX + 8f, height / 2f, markerPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                markerX = event.x.coerceIn(0f, width.toFloat())
                invalidate()
            }
        }
        return true
    }
}
