package com.obrodex.audiototext.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * One page of the [PuzzleLayout]: its pictures (the sheet's pictures from [start]) in the cells of
 * [mode] on a white page, and the watermark over them when [watermarkEnabled]. Grid pages are
 * A4-shaped (width x 297/210) with the pictures fitted into equal cells; a long page
 * ([PuzzleLayout.Mode.MODE_1x8]) is as high as its pictures one under the other at its full width.
 */
@SuppressLint("ViewConstructor")
class PuzzlePageView(
    context: Context,
    private val sheet: PuzzleLayout,
    private val mode: PuzzleLayout.Mode,
    private val start: Int,
    paths: List<String>,
) : View(context) {

    private val bitmaps: List<Bitmap?> = paths.map { decode(it) }
    private val cells = ArrayList<RectF>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val gap = if (mode.isLong) 0f else dp(6f)

    /** The cell picked for dragging, -1 for none. */
    var selectedCell = -1
    var watermarkEnabled = false
    private var watermarkText = ""
    private var watermarkAlpha = 0f
    private var watermarkSize = 0f
    private var watermarkColor = Color.BLACK

    fun applyWatermark(text: String, alpha: Float, textSize: Float, color: Int) {
        watermarkText = text
        watermarkAlpha = alpha
        watermarkSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
        watermarkColor = color
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (mode.isLong && bitmaps.isNotEmpty()) {
            bitmaps.sumOf { if (it == null) 0 else width * it.height / it.width }
        } else {
            width * 297 / 210
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        cells.clear()
        if (mode.isLong) {
            var top = 0f
            bitmaps.forEach {
                val bottom = top + if (it == null) 0 else w * it.height / it.width
                cells.add(RectF(0f, top, w.toFloat(), bottom))
                top = bottom
            }
        } else {
            val cellW = (w - gap) / mode.columns
            val cellH = (h - gap) / mode.rows
            for (i in 0 until mode.perPage) {
                val left = gap + i % mode.columns * cellW
                val top = gap + i / mode.columns * cellH
                cells.add(RectF(left, top, left + cellW - gap, top + cellH - gap))
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        bitmaps.forEachIndexed { index, bitmap ->
            if (bitmap != null && index < cells.size) canvas.drawBitmap(bitmap, null, fit(bitmap, cells[index]), paint)
        }
        if (selectedCell in cells.indices) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dp(2f)
            paint.color = SELECT_COLOR
            canvas.drawRect(cells[selectedCell], paint)
            paint.style = Paint.Style.FILL
        }
        if (watermarkEnabled) drawWatermark(canvas)
    }

    /** The picture's place in [cell]: as large as fits, centred, its sides in proportion. */
    private fun fit(bitmap: Bitmap, cell: RectF): RectF {
        if (mode.isLong) return cell
        val scale = minOf(cell.width() / bitmap.width, cell.height() / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        return RectF(cell.centerX() - w / 2, cell.centerY() - h / 2, cell.centerX() + w / 2, cell.centerY() + h / 2)
    }

    /** The text in slanting rows over the whole page, every other row shifted by one text width. */
    private fun drawWatermark(canvas: Canvas) {
        if (watermarkText.isEmpty() || watermarkSize <= 0f) return
        paint.color = watermarkColor
        paint.alpha = (watermarkAlpha * 0xFF).toInt().coerceIn(0, 0xFF)
        paint.textSize = watermarkSize
        val textWidth = paint.measureText(watermarkText)
        val rowGap = dp(50f)
        canvas.save()
        canvas.rotate(-30f)
        var y = -rowGap
        var row = 0
        while (y <= height + rowGap * 2) {
            var x = -height.toFloat() + (row++ % 2) * textWidth
            while (x < width + height) {
                canvas.drawText(watermarkText, x, y, paint)
                x += textWidth * 2
            }
            y += rowGap
        }
        canvas.restore()
        paint.alpha = 0xFF
    }

    /** Press a picture and let go over another cell of the page: the two change places. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val cell = cells.indexOfFirst { it.contains(event.x, event.y) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (cell !in bitmaps.indices) return false
                sheet.clearSelection()
                selectedCell = cell
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val from = selectedCell
                if (from >= 0 && cell >= 0 && cell != from) sheet.swap(start + from, start + cell)
            }
        }
        return true
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    companion object {
        private const val SELECT_COLOR = 0xFF2F6BFF.toInt()
        private const val MAX_SIDE = 1600

        /** The picture at [path], sampled down so its longer side stays near [MAX_SIDE]. */
        private fun decode(path: String): Bitmap? {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
            return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        }
    }
}
