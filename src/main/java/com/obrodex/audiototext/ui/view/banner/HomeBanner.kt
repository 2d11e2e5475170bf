package com.obrodex.audiototext.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The picture carousel at the top of the tools tab. Set [imageList], [count], [imageLoader] and
 * [bannerListener], then [start]: one page per picture, turned every [delayTime] ms while the view
 * is attached, wrapping from the last page to the first. A tap reports the page's position and item.
 */
class HomeBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Told which page was tapped. */
    fun interface OnBannerListener {
        fun onBannerClick(position: Int, data: Any)
    }

    /** Puts one item of [imageList] into a page's picture. */
    interface ImageLoaderInterface {
        fun displayImage(context: Context, path: Any, imageView: ImageView)
    }

    var imageList: List<Any> = emptyList()
    /** Pages shown; the first [count] items of [imageList]. */
    var count = 0
    var bannerListener: OnBannerListener? = null
    var imageLoader: ImageLoaderInterface? = null
    var delayTime = 3000L

    private val pager = ViewPager2(context)
    private var playing = false
    private val turn = object : Runnable {
        override fun run() {
            val pages = pager.adapter?.itemCount ?: 0
            if (pages > 1) pager.currentItem = (pager.currentItem + 1) % pages
            postDelayed(this, delayTime)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows the pages afresh from the first and starts turning them. */
    fun start() {
        val items = imageList.take(count)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                imageLoader?.displayImage(image.context, items[position], image)
                image.setOnClickListener { bannerListener?.onBannerClick(position, items[position]) }
            }
        }
        playing = true
        removeCallbacks(turn)
        if (isAttachedToWindow) postDelayed(turn, delayTime)
    }

    fun stop() {
        playing = false
        removeCallbacks(turn)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playing) {
            removeCallbacks(turn)
            postDelayed(turn, delayTime)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }
}
