package com.obrodex.audiototext.ui.view.graffiti

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The signature pad of the create-sign page: a finger draws strokes in the current colour and width;
 * the finished strokes are kept in [pathList] (undone ones in [undonePathList]) and painted onto a
 * bitmap of the view's size, which [refreshPaths] rebuilds from the list.
 */
class GraffitiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** A finished stroke with the paint it was drawn in. */
    class DrawPath(val path: Path, val paint: Paint)

    interface Listener {
        fun onHistoryChanged(canUndo: Boolean, canRedo: Boolean)
    }

    var paintColor: Int = Color.parseColor("#1E1F26")
    var strokeWidth: Int = 10
    var paint: Paint? = newPaint()
    var pathList: MutableList<DrawPath>? = ArrayList()
    var undonePathList: MutableList<DrawPath>? = ArrayList()
    private var listener: Listener? = null
    private var bitmap: Bitmap? = null
    private var current: Path? = null
    private var lastX = 0f
    private var lastY = 0f

    fun setOnPathChangeListener(listener: Listener) {
        this.listener = listener
        notifyHistory()
    }

    private fun newPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        color = paintColor
        strokeWidth = this@GraffitiView.strokeWidth.toFloat()
    }

    /** Repaints the bitmap from the kept strokes and tells the listener what can be undone or redone. */
    fun refreshPaths() {
        val bmp = bitmap
        if (bmp != null) {
            bmp.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(bmp)
            pathList?.forEach { canvas.drawPath(it.path, it.paint) }
        }
        notifyHistory()
    }

    private fun notifyHistory() {
        listener?.onHistoryChanged(!pathList.isNullOrEmpty(), !undonePathList.isNullOrEmpty())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            refreshPaths()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        val path = current
        val p = paint
        if (path != null && p != null) canvas.drawPath(path, p)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                current = Path().apply { moveTo(x, y) }
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                current?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val path = current ?: return true
                path.lineTo(x, y)
                current = null
                // A new stroke keeps the paint it was drawn with; what was undone can no longer be redone.
                val stroke = DrawPath(path, Paint(paint ?: newPaint()))
                pathList?.add(stroke)
                undonePathList?.clear()
                bitmap?.let { Canvas(it).drawPath(path, stroke.paint) }
                notifyHistory()
            }
        }
        invalidate()
        return true
    }
}
