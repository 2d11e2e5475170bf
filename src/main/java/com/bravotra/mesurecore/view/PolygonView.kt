package com.bravotra.mesurecore.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The measure module's outline view (written from its callers): the photo of the whole object, on which the user taps
 * out the outline of the object one corner a tap; a tap on the first corner (three corners or more placed) closes the
 * outline by adding that corner again as the last point. [points] / [redoPoints] are the page's undo and redo stacks.
 * The scale: the outline's height on the photo is the object's height the camera measured ([setMeasuredHeight]), so
 * the area comes out in the square of the unit that height is in.
 */
class PolygonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    @Suppress("EnumEntryName")
    enum class Unit { m, cm, mm, km }

    interface OnPolygonChangeListener {
        fun onVertexChanged(vertexCount: Int)
        fun onPointsChanged(pointCount: Int, lineCount: Int)
    }

    val points = mutableListOf<PointF>()
    val redoPoints = mutableListOf<PointF>()
    var pointsListener: OnPolygonChangeListener? = null
    private var unit: Unit? = Unit.m
    private var objectHeight = 0f
    private val closeRadius = 24 * resources.displayMetrics.density
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3B7CFF"); strokeWidth = 3 * resources.displayMetrics.density
        style = Paint.Style.STROKE
    }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#403B7CFF") }

    fun setOnBorderClickListener(listener: OnPolygonChangeListener?) {
        pointsListener = listener
    }

    fun setUnit(unit: Unit?) {
        this.unit = unit
    }

    fun setMeasuredHeight(height: Float) {
        objectHeight = height
    }

    fun getUnitTypeString(): String = unit?.name ?: ""

    /** Closed once the first corner was tapped again: it then stands also as the last point. */
    fun isClosed(): Boolean = points.size > 3 && points.last() === points.first()

    /** Shoelace area of the closed outline, scaled so that its height on the photo is the measured height. */
    fun getPolygonArea(): Double {
        if (!isClosed()) return 0.0
        val corners = points.subList(0, points.size - 1)
        var twice = 0.0
        for (i in corners.indices) {
            val a = corners[i]
            val b = corners[(i + 1) % corners.size]
            twice += a.x.toDouble() * b.y - b.x.toDouble() * a.y
        }
        val span = corners.maxOf { it.y } - corners.minOf { it.y }
        if (span <= 0f) return 0.0
        val scale = objectHeight / span.toDouble()
        return abs(twice) / 2 * scale * scale
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && !isClosed()) {
            val first = points.firstOrNull()
            if (first != null && points.size >= 3 && hypot(event.x - first.x, event.y - first.y) <= closeRadius) {
                points.add(first)
                pointsListener?.onVertexChanged(points.size - 1)
            } else {
                points.add(PointF(event.x, event.y))
            }
            // A new corner ends what could be redone.
            redoPoints.clear()
            pointsListener?.onPointsChanged(redoPoints.size, points.size)
            invalidate()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.isEmpty()) return
        val path = Path().apply {
            moveTo(points[0].x, points[0].y)
            for (p in points.drop(1)) lineTo(p.x, p.y)
        }
        if (isClosed()) canvas.drawPath(path, fill)
        canvas.drawPath(path, line)
        for (p in points) canvas.drawCircle(p.x, p.y, line.strokeWidth * 2, line)
    }
}
