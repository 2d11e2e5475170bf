/*
 * Draws a repeated, tilted text watermark across its whole area. Styled attributes set the
 * starting text, size, color, opacity, row spacing and angle; each setter changes one of these and
 * calls invalidate, and onDraw reads them back. onMeasure stores the sizes that bound the drawing
 * loops.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.ui.helpers.DimensionUtils
import com.obrodex.audiototext.R

class WaterMarkView : View {
    private var paint: Paint = Paint()
    private var text: String = ""
    private var measuredWidth: Int = 0
    private var measuredHeight: Int = 0
    private var distanceY: Float = 0.toFloat()
    private var angle: Float = 0.toFloat()
    private var textAlpha: Int = 0
    private var textColor: Int = Color.parseColor("#6b99b9")

    // 默认 12sp
    private var textSize: Float = 0.toFloat()

    fun toPixels(size: Float): Float {
        return DimensionUtils.toPixels(size)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true

        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.WaterMarkView, 0, 0)
        val textSizeDefault = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12f,
                resources.displayMetrics).toInt()

        // Indices 0 to 5 are positions in the WaterMarkView styleable array; this size is already
        // in pixels, while setTextSize and setWatermark pass theirs through toPixels.
        textSize = attributes.getDimensionPixelSize(4, textSizeDefault).toFloat()
        textColor = attributes.getColor(3, Color.parseColor("#6b99b9"))
        // The fraction is scaled to 0–255; the default 0.3 gives (0.3 * 255).toInt() = 76.
        textAlpha = (attributes.getFloat(1, 0.3f) * 0xFF).toInt()
        text = attributes.getString(5) ?: ""
        // Spacing goes through toPixels; the angle stays in degrees.
        distanceY = toPixels(attributes.getFloat(0, 50.toFloat()))
        angle = attributes.getFloat(2, 30.toFloat())
        attributes.recycle()
    }

    fun setWatermark(text: String, alpha: Float, textSize: Float, textColor: Int) {
        this.text = text
        textAlpha = (alpha * 0xFF).toInt()
        this.textSize = toPixels(textSize)
        this.textColor = textColor

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (TextUtils.isEmpty(text) || textSize == 0.toFloat() || alpha <= 0.toFloat() || alpha > 255f) {
            return
        }
        paint.color = textColor
        paint.alpha = textAlpha
        paint.textSize = textSize

        canvas.save()
        // Every row is tilted, but drawing uses unrotated coordinates, so the loops overshoot the
        // bounds.
        canvas.rotate(-angle)

        val textWidth = paint.measureText(text)
        // Each row starts left of the view by tan(angle) times twice the height so tilted rows
        // still reach the left edge; angle 30 and height 1000 give about -0.577 * 2000 = -1155.
        val tan = Math.tan(angle / 180.0f * Math.PI)

        var fromX: Double
        var y = -distanceY
        var i = 0
        // Rows run from one spacing above the top to two spacings below the bottom.
        while (y <= measuredHeight + distanceY * 2) {
            // Every other row is shifted by one text width
            fromX = -tan * measuredHeight * 2 + (i++ % 2) * textWidth
            while (fromX < measuredWidth) {
                canvas.drawText(text, fromX.toFloat(), y, paint)
                // A two-width step leaves a text-sized gap that the shifted neighbouring row
                // fills, giving a staggered pattern.
                fromX += textWidth * 2
            }
            y += distanceY
        }

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Spec sizes are used whatever the measure mode.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun setDistanceY(distance: Float) {
        // Stored as given, unlike the constructor value, which goes through toPixels.
        distanceY = distance
        invalidate()
    }

    /**
     * Set the watermark text from a string resource.
     *
     * @param text Watermark text resource id.
     */
    fun setText(text: Int) {
        this.text = resources.getString(text)
        invalidate()
    }

    /**
     * Set textAlpha.
     *
     * @param alpha Alpha(0 - 1).
     */
    fun setTextAlpha(alpha: Float) {
        this.textAlpha = (alpha * 0xFF).toInt()

        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setTextSize(size: Float) {
        textSize = toPixels(size)
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }
}
