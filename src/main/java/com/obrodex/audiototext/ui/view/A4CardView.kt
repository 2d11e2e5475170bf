/*
 * A card view whose measured height follows its measured width at a fixed ratio, so its height
 * changes with whatever width the parent grants.
 */
package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView

class A4CardView : CardView{
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        private const val A4_RATIO = 0.70827067f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is the width divided by the ratio, truncated: a width of 700 gives about 988.3,
        // so 988. The parent's height mode is kept.
        val height = (width / A4_RATIO).toInt()
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec))
        )
    }
}
