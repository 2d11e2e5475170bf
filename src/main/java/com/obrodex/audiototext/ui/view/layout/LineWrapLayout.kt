/*
 * Flows children into rows. onMeasure does the wrapping, sizes the view and sets children past the
 * line limit GONE. onLayout then repeats the same wrap test on the visible children to place them,
 * so both passes must break lines the same way.
 */
package com.obrodex.audiototext.ui.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Lays its children out left to right, wrapping onto a new line when a child no longer fits (the
 * search history chips). setLines(true) shows only the first [maxLines] lines, setLines(false) all.
 */
class LineWrapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    var maxLines = 2

    private var limited = false

    fun setLines(limit: Boolean) {
        limited = limit
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var lineHeight = 0
        var height = 0
        var line = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Because of x > 0, a child wider than the whole row sits alone on its own line
            // instead of first opening an empty line.
            if (x > 0 && x + child.measuredWidth > width) {
                line++
                height += lineHeight
                x = 0
                lineHeight = 0
            }
            // When limited, every child from line maxLines + 1 on is set GONE and takes no space;
            // with maxLines 2, all chips of a third line are hidden.
            val shown = !limited || line <= maxLines
            child.visibility = if (shown) VISIBLE else GONE
            if (shown) {
                x += child.measuredWidth
                lineHeight = maxOf(lineHeight, child.measuredHeight)
            }
        }
        // The height is the finished lines, plus the last line's height, plus the padding; the
        // width is the spec's size.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(height + lineHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Hidden children take no space, so visible ones wrap where onMeasure counted them.
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > width) {
                y += lineHeight
                x = 0
                lineHeight = 0
            }
            child.layout(paddingLeft + x, y, paddingLeft + x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
