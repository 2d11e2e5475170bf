/*
 * Overlay that dims the screen except for round holes over highlighted views. setHightLightAreas
 * unions the areas' rectangles into bounds, makes a mask bitmap of that size filled with
 * maskColor, and sizes a stroke rectangle around it. onDraw clears circles into the mask, draws
 * the mask at bounds, then strokes the rectangle so the dim colour reaches every screen edge. The
 * mask is freed on detach and rebuilt on attach from the stored areas.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.RelativeLayout
import com.obrodex.audiototext.model.bean.HighlightAreas
import kotlin.math.min

class GuideView : RelativeLayout {
    private var highlightAreas: List<HighlightAreas>? = null
    private var maskCanvas: Canvas? = null
    private var maskBitmap: Bitmap? = null
    private var screenWidth = 0
    private var screenHeight = 0
    private var padding = 0f
    private val maskColor = -0x67000000
    private var paint: Paint? = null
    private var bounds: RectF? = null
    private val strokeRect = RectF()
    private var xfermode: Xfermode? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        screenWidth = size.x
        screenHeight = size.y

        paint = Paint()
        paint!!.isAntiAlias = true
        paint?.color = maskColor
        // The inner blur softens the edges of the cleared circles and of the stroke.
        paint?.maskFilter = BlurMaskFilter(10f, BlurMaskFilter.Blur.INNER)
        bounds = RectF()
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // Required for receiving a callback to .draw()
        setWillNotDraw(false)
        // As a clickable view, the overlay consumes touches instead of letting them reach the
        // views beneath it.
        isClickable = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (maskBitmap == null) highlightAreas?.let { setHightLightAreas(it) }
    }

    /**
     * The mask is freed here and rebuilt from the same areas when the view is attached again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (maskBitmap != null) {
            maskBitmap!!.recycle()
            maskBitmap = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val areas = highlightAreas ?: return
        if (areas.size > 0) {
            paint!!.xfermode = xfermode
            paint!!.style = Paint.Style.FILL
            for (area in areas) {
                val rectF = area.rectF?.let { RectF(it) }
                // offset changes a copy of area.rectF, moving it from screen coordinates into
                // mask-bitmap coordinates.
                rectF?.offset(-bounds!!.left, -bounds!!.top)//偏移坐标系

                //绘制圆
                maskCanvas!!.drawCircle(
                    rectF!!.centerX(),
                    rectF.centerY(),
                    (min(
                        area.getmHighlightView()!!.width,
                        area.getmHighlightView()!!.height
                    ) / 2).toFloat(),
                    paint!!
                )
            }
            canvas.drawBitmap(maskBitmap!!, bounds!!.left, bounds!!.top, null)

            //绘制矩形描边
            paint!!.xfermode = null
            paint!!.style = Paint.Style.STROKE
            // A stroke is centred on its edge, so a width of padding covers padding/2 on each side
            // of strokeRect, which spans from bounds out to padding beyond it.
            paint!!.strokeWidth = padding + .1f
            canvas.drawRect(strokeRect, paint!!)
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     *
     *
     * 设置需要高亮的区域
     */
    fun setHightLightAreas(list: List<HighlightAreas>) {
        highlightAreas = list
        if (!list.isEmpty()) {
            for (area in list) {
                // bounds is not cleared first, so it also keeps areas from earlier calls;
                // RectF.union copies the first rectangle into an empty bounds.
                bounds!!.union(area.rectF!!)
            }
        }
        maskBitmap = if (bounds!!.width() > 0 && bounds!!.height() > 0) {
            Bitmap.createBitmap(
                bounds!!.width().toInt(),
                bounds!!.height().toInt(),
                Bitmap.Config.ARGB_8888
            )
        } else {
            // A zero-sized bounds, as with an empty list, still gets a small mask so that
            // maskCanvas can be created.
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        }
        // padding is the widest gap from bounds to a screen edge. For bounds 100,200,500,600 on a
        // 1080x1920 screen it is max(100, 200, 580, 1320) = 1320, so the stroke reaches every
        // edge.
        padding = maxOf(
            bounds!!.left,
            bounds!!.top,
            (screenWidth - bounds!!.right).toFloat(),
            (screenHeight - bounds!!.bottom).toFloat()
        )
        strokeRect.left = bounds!!.left - padding / 2
        strokeRect.top = bounds!!.top - padding / 2
        strokeRect.right = bounds!!.right + padding / 2
        strokeRect.bottom = bounds!!.bottom + padding / 2
        maskCanvas = Canvas(maskBitmap!!)
        maskCanvas!!.drawColor(maskColor)
    }
}
