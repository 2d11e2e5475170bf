// Stand-in for the item factory of the outside library MarqueeView (com.gongwen.marqueen, served by
// no registry here), written from its callers: it turns each data item into the view a
// MarqueeView flips through.
package com.gongwen.marqueen

import android.content.Context
import android.view.View

abstract class MarqueeFactory<T : View, E>(protected val mContext: Context?) {

    internal var marqueeView: MarqueeView? = null

    var data: List<E> = emptyList()
        private set

    val marqueeViews: List<T> get() = data.map { generateMarqueeItemView(it) }

    protected abstract fun generateMarqueeItemView(data: E): T

    /** Replaces the items; a view already showing this factory is refilled at once. */
    fun setData(datas: List<E>) {
        data = datas
        marqueeView?.refill()
    }
}
