// Stand-in for the dot indicator of the outside library WenldBanner (com.wenld.wenldbanner, served
// by no registry here), written from its callers: a row of dots, one per banner page, drawn with
// the first drawable of pageIndicatorIds and, for the page shown, the second.
package com.wenld.wenldbanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

class DefaultPageIndicator<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var pageIndicatorIds: IntArray = IntArray(0)

    private var count = 0
    private var current = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Redraws the dots with the current drawables, e.g. after pageIndicatorIds changed. */
    fun refresh() {
        removeAllViews()
        if (pageIndicatorIds.size < 2) return
        repeat(count) { i ->
            addView(ImageView(context).apply {
                setPadding(5, 0, 5, 0)
                setImageResource(pageIndicatorIds[if (i == current) 1 else 0])
            })
        }
    }

    internal fun setPages(pages: Int, selected: Int) {
        count = pages
        current = selected
        refresh()
    }
}
