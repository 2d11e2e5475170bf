/*
 * Draws a three-by-three grid over the view with two white horizontal and two white vertical
 * lines, their thickness read from the grid_line_size dimension on first draw.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obrodex.audiototext.R

/**
 * 绘制九宫格线
 */
class GridLineView : View {
    constructor(context: Context, r: AttributeSet?) : this(context, r, 0)


    constructor(context: Context, attr: AttributeSet?, def: Int) : super(context, attr, def)

    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen.grid_line_size)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Float division keeps fractions: a 301-pixel width gives steps of about 100.33, so the
        // vertical lines fall at about 100.33 and 200.67.
        val xSteps: Float = measuredWidth.times(1F) / 3
        val ySteps: Float = measuredHeight.times(1F) / 3
        (1..2).forEach {
            //横线
            canvas?.drawLine(
                0F, ySteps * it, measuredWidth.toFloat(),
                ySteps * it, paint
            )

        }
        (1..2).forEach {
            //竖线
            canvas?.drawLine(
                xSteps * it, 0F, xSteps * it,
                measuredHeight.toFloat(), paint
            )
        }
    }
}
