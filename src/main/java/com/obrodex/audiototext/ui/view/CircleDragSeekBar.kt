/*
 * A circular seek bar drawn as a full background ring, a progress arc that grows clockwise from
 * the top, and a thumb on the ring. Touch events go through updateProgress, which turns the touch
 * point into an angle, then into a sweep in whole degrees, then into an integer progress. The
 * progress setter runs the same chain in reverse. Positions mean nothing until onMeasure runs,
 * because it sets the centre and radius that setThumbPosition and onDraw use.
 */
package com.obrodex.audiototext.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.obrodex.audiototext.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * 自定义可拖动圆环
 */
class CircleDragSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyle, defStyleRes) {
    // 控件默认大小.
    private var viewSize = 0

    // 控件宽，高的半径
    private var centerX = 0
    private var centerY = 0
    /**
     * Changing this alone does not rescale or redraw the current arc. Assign progress afterwards
     * to recompute the sweep against the new maximum.
     */
    var maxProgress: Int = 100

    // 圆环半径
    private var radius = 0

    // 画笔宽度
    private var strokeWidth: Float = 0f

    // 画笔色值
    private var backgroundColor = 0
    private var progressColor = 0

    // 滑块颜色
    private var thumbColor = 0

    // 定义画笔
    private var backgroundPaint: Paint? = null
    private var progressPaint: Paint? = null
    private var thumbPaint: Paint? = null

    // 显示区域
    private val arcBounds = RectF()

    // 滑块
    private var thumbDrawable: Drawable? = null
    private var thumbWidth = 0f
    private var thumbHeight = 0f
    private var thumbX = 0f
    private var thumbY = 0f

    // 定义线段扫过的角度
    private var sweepAngle = 0f
    /**
     * The last accepted angle in radians, 0 at the top and growing clockwise up to 2π.
     * updateProgress compares each new touch with it to keep the arc from wrapping past the top.
     */
    private var currentAngle = 0.0
    /**
     * When false, touches neither start nor continue a drag, but onTouchEvent still consumes them
     * and still calls the listener.
     */
    private var enabled = true

    private var thumbSize = 0f

    private var currentProgress = 0

    /**
     * 判断触摸事件按钮是否按下
     */
    private var state: Status
    /**
     * Negative attribute ids mean the state must be absent, so this set gives the drawable its
     * unpressed, unfocused look once a drag ends or a touch misses the ring.
     */
    private var normalState: IntArray? = null
    private var pressedState: IntArray? = null


    interface OnSeekBarChangeListener {
        /**
         * 进度发生变化的回调
         */
        fun onProgressChanged(progress: Int)

        /**
         * 开始拖动进度
         */
        fun onStartTrackingTouch(progress: Int)

        /**
         * 停止拖动,松开手指的回调
         */
        fun onStopTrackingTouch(progress: Int)
    }

    private var seekBarChangeListener: OnSeekBarChangeListener? =
        null

    init {
        // 获取自定义属性
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CircleSeekBar,
            defStyle, defStyleRes
        )
        normalState = intArrayOf(
            -android.R.attr.state_focused,
            -android.R.attr.state_pressed
        )
        pressedState = intArrayOf(
            android.R.attr.state_focused,
            android.R.attr.state_pressed
        )
        strokeWidth = typedArray.getDimension(
            R.styleable.CircleSeekBar_seekbarStrokeWidth,
            40f
        )
        backgroundColor = typedArray.getColor(
            R.styleable.CircleSeekBar_seekbarBackground,
            -0x777778
        )

        // 进度条默认蓝色
        progressColor = typedArray.getColor(
            R.styleable.CircleSeekBar_seekbarProgress,
            -0xffff01
        )

        maxProgress = typedArray.getInteger(R.styleable.CircleSeekBar_max, 100)

        // With a drawable, the thumb takes the drawable's intrinsic size. Without one, a filled
        // circle in the progress colour is drawn, sized by thumbSize or twice the stroke width,
        // which is 80 with the default stroke of 40.
        thumbDrawable = typedArray.getDrawable(R.styleable.CircleSeekBar_thumb)
        if (thumbDrawable != null) {
            thumbWidth = thumbDrawable!!.intrinsicWidth.toFloat()
            thumbHeight = thumbDrawable!!.intrinsicHeight.toFloat()
        } else {
            thumbPaint = Paint()
            thumbColor = progressColor
            thumbPaint!!.style = Paint.Style.FILL_AND_STROKE
            thumbPaint!!.isAntiAlias = true
            thumbPaint!!.color = thumbColor
            thumbSize = typedArray.getDimension(
                R.styleable.CircleSeekBar_thumbSize,
                strokeWidth * 2
            )
            thumbWidth = thumbSize
            thumbHeight = thumbSize
        }

        // 初始化画笔
        backgroundPaint = Paint()
        progressPaint = Paint()

        // 给画笔赋值
        backgroundPaint!!.color = backgroundColor
        progressPaint!!.color = progressColor

        // 防止边缘的锯齿
        backgroundPaint!!.isAntiAlias = true
        progressPaint!!.isAntiAlias = true

        // 设置样式为空心
        backgroundPaint!!.style = Paint.Style.STROKE
        progressPaint!!.style = Paint.Style.STROKE

        // 设置画笔粗细
        backgroundPaint!!.strokeWidth = strokeWidth
        progressPaint!!.strokeWidth = strokeWidth

        // 设置默认状态
        state = Status.IDEL

        // 释放
        typedArray.recycle()
    }


    /**
     * 根据当前弧度更新滑块所在的方位
     */
    private fun setThumbPosition(radians: Float) {
        // Progress angles start at the top, while cos and sin start at the right, so a quarter
        // turn is subtracted. With y growing downward, 0 lands at the top and π/2 at the right.
        // The result is the thumb's top-left corner.
        val newSweepAngle = radians - (Math.PI / 2).toFloat()
        thumbX = centerX + radius * cos(newSweepAngle) - thumbWidth / 2
        thumbY = centerY + radius * sin(newSweepAngle) - thumbWidth / 2
    }

    /**
     * 根据触摸的坐标,计算当前触摸点应该在的位置
     */
    fun updateProgress(
        x: Float, y: Float, need: Boolean,
        notHide: Boolean
    ) {
        var thumbX = x
        var thumbY = y

        // 计算来自中心的触摸点距离
        val touchDistance = Math.sqrt(
            Math.pow((thumbX - this.centerX).toDouble(), 2.0) +
                Math.pow(
                    (thumbY - this.centerY).toDouble(),
                    2.0
                )
        ).toFloat()

        // 触摸位置必须在环内
        val inThumb = touchDistance > radius - (thumbWidth / 2) && touchDistance < radius + (thumbWidth / 2)

        // A drag starts only inside the ring band, within half a thumb width of the radius, and
        // only while enabled. Once the state is MOVE, ACTION_MOVE keeps tracking even off the
        // ring. ACTION_UP passes need = true, so it never moves the thumb and ends the drag.
        if (((inThumb && !need) ||
                (state == Status.MOVE && notHide)) && enabled
        ) {
            // 处于按下状态,状态发生改变
            if (thumbDrawable != null) {
                thumbDrawable!!.state = pressedState!!
            }
            state = Status.MOVE

            // 计算该点和中点连线与Y轴的夹角
            val degrees = atan2(
                (this.centerX - thumbX).toDouble(),
                (this.centerY - thumbY).toDouble()
            )

            var newAngle = degrees
            if (degrees < 0) {
                newAngle = 2 * Math.PI + degrees
            }

            // 逆时针转动
            newAngle = 2 * Math.PI - newAngle

            // 处理滑动过快出现断层的问题
            if (newAngle - this.currentAngle > Math.PI) {
                newAngle = 0.0
            }
            if (this.currentAngle - newAngle > Math.PI) {
                newAngle = 2 * Math.PI
            }
            this.currentAngle = newAngle

            // 更新角度
            setThumbPosition(newAngle.toFloat())
            // The sweep is rounded to whole degrees and the progress is truncated: a touch at the
            // right gives 90° and, with maxProgress 100, a progress of 25.
            this.sweepAngle =
                Math.round(Math.toDegrees(this.currentAngle)).toFloat()
            this.currentProgress = ((sweepAngle) / 360 * maxProgress).toInt()
        } else {
            if (thumbDrawable != null) {
                this.thumbDrawable!!.state = normalState!!
            }
            // The next ACTION_MOVE has to land in the ring band again before a drag can start.
            state = Status.IDEL
        }
    }

    fun setEnable(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This runs on every event, so a scrolling parent cannot take over the gesture, even one
        // that began away from the ring.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            centerX.toFloat(),
            centerY.toFloat(), radius.toFloat(), backgroundPaint!!
        )
        // The arc starts at -90°, which is the top, and sweeps clockwise, the same convention
        // setThumbPosition uses.
        canvas.drawArc(arcBounds, -90f, sweepAngle, false, progressPaint!!)
        if (thumbDrawable != null) {
            thumbDrawable!!.setBounds(
                thumbX.toInt(), thumbY.toInt(), (thumbX + thumbWidth).toInt(),
                (thumbY + thumbHeight).toInt()
            )
            thumbDrawable!!.draw(canvas)
        } else {
            canvas.drawCircle(
                thumbX + thumbWidth / 2, thumbY + thumbHeight / 2,
                thumbHeight / 2, thumbPaint!!
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // If either side is exact, the ring fits the smaller side and the reported size stays as
        // given. Otherwise getDefaultSize with UNSPECIFIED returns its first argument, so the view
        // is 200 by 200 pixels.
        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.EXACTLY) {
            this.viewSize = if (width > height) height else width
        } else {
            this.viewSize = getDefaultSize(200, MeasureSpec.UNSPECIFIED)
            width = viewSize
            height = viewSize
        }
        this.centerX = width / 2
        this.centerY = height / 2
        // Half a thumb is left on each side: a viewSize of 400 and a thumb width of 80 give a
        // radius of 160.
        this.radius = (viewSize - this.thumbWidth.toInt()) / 2
        this.arcBounds.set(
            (centerX - radius).toFloat(), (centerY - radius).toFloat(),
            (centerX + radius).toFloat(), (centerY + radius).toFloat()
        )
        // The thumb goes where the current progress puts it.
        setThumbPosition(Math.toRadians(this.sweepAngle.toDouble()).toFloat())
        setMeasuredDimension(width, height)
    }

    // 处理触摸事件
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 更新触摸点的角度,并没有松手所以drgging参数传递的是false
                updateProgress(x, y, false, false)
                // The start callback fires whether or not the touch began a drag, and it reports
                // the progress as updateProgress left it.
                if (seekBarChangeListener != null) {
                    seekBarChangeListener!!
                        .onStartTrackingTouch(progress)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // A move that first enters the ring band can also start a drag. This branch
                // returns early, after its own invalidate.
                updateProgress(x, y, false, true)
                if (seekBarChangeListener != null) {
                    seekBarChangeListener!!.onProgressChanged(progress)
                }
                invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                updateProgress(x, y, true, false)
                // ACTION_CANCEL is handled like ACTION_UP: the listener gets the final progress,
                // then the stop callback.
                if (seekBarChangeListener != null) {
                    seekBarChangeListener!!.onProgressChanged(progress)
                    seekBarChangeListener!!
                        .onStopTrackingTouch(progress)
                }
            }
            else -> {}
        }

        invalidate()
        // Every event is consumed, so this view also receives gestures that started away from the
        // ring.
        return true
    }

    fun setOnSeekBarChangeListener(seekBarChangeListener: OnSeekBarChangeListener?) {
        this.seekBarChangeListener = seekBarChangeListener
    }

    /**
     * 判断按钮的状态,有闲置状态,和拖动的状态
     */
    private enum class Status {
        IDEL,  // 闲置状态
        MOVE // 移动状态
    }

    var progress: Int
        get() = currentProgress
        /**
         * 设置进度,并根据进度算出线段的角度.
         */
        @Synchronized set(progress) {
            // The value is clamped to 0 through maxProgress, and the sweep is not rounded: 30 of
            // 120 gives 90°. currentAngle is updated too, so the next drag's jump check starts
            // from here. Before the first onMeasure, the thumb position uses a zero centre and
            // radius until onMeasure recomputes it.
            var progress = progress
            if (progress < 0) {
                progress = 0
            }
            if (progress > maxProgress) {
                progress = maxProgress
            }

            // 设置进度的值
            currentProgress = progress
            // 计算角度
            this.sweepAngle = progress * 360f / maxProgress
            this.currentAngle = Math.toRadians(this.sweepAngle.toDouble())
            // 更新滑钮的位置
            setThumbPosition(Math.toRadians(this.sweepAngle.toDouble()).toFloat())
            // 更新圆弧进度
            invalidate()
        }

}
