// Stand-in for the banner view of the outside library WenldBanner (com.wenld.wenldbanner, served by
// no registry here), written from its callers: a pager that shows one page per data item, made and
// filled by an ItemDelegate, and can be turned by code or, unless switched off, by swiping.
package com.wenld.wenldbanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.ItemDelegate
import app.ui.adapter.ItemViewHolder

class WenldBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    val viewPager = ViewPager2(context)

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The indicator view the banner shows over its pages; a caller swapping it removes the old one. */
    var indicatorView: View? = null

    private var indicator: DefaultPageIndicator<*>? = null

    /** setCurrentItem past either end wraps round to the other end when set. */
    var canLoop = false

    fun <T> setData(delegate: ItemDelegate<T>, data: List<T>) {
        viewPager.adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
            override fun getItemCount() = data.size

            override fun getItemViewType(position: Int) = delegate.getViewType(position)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
                delegate.createViewHolder(parent.context, parent, viewType, 0).also {
                    // ViewPager2 requires pages that fill it.
                    it.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                delegate.bindViewHolder(holder.itemView.context, holder, position, data[position])
            }
        }
    }

    /** Out-of-range pages are clamped by the pager, so the first and last page stay put, unless canLoop. */
    fun setCurrentItem(item: Int) {
        val count = viewPager.adapter?.itemCount ?: 0
        viewPager.currentItem = if (canLoop && count > 0) Math.floorMod(item, count) else item
    }

    /** Keeps the indicator's dots in step with the pages. */
    fun setPageIndicator(indicator: DefaultPageIndicator<*>) {
        this.indicator = indicator
        indicator.setPages(viewPager.adapter?.itemCount ?: 0, viewPager.currentItem)
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            indicator?.setPages(viewPager.adapter?.itemCount ?: 0, position)
        }
    }

    init {
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    /** Places the indicator view by RelativeLayout rules (e.g. ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL). */
    fun setIndicatorAlign(vararg verbs: Int) {
        val view = indicatorView ?: return
        val lp = view.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        verbs.forEach { lp.addRule(it) }
        view.layoutParams = lp
    }

    fun setTouchScroll(enabled: Boolean) {
        viewPager.isUserInputEnabled = enabled
    }
}
