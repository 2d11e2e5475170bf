/*
 * Each page is a new ImageView that ImageLoader fills with the bean's display picture, with
 * R.drawable.default_pic passed as its fallback. The view is added at full size and removed when
 * the pager drops that position.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.image.loader.ImageLoader
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/** The full-screen preview's pages (/app/MultipleFullImagePreview): one picture of [resultBeanList] each. */
class FullImagePageAdapter(val resultBeanList: List<RCOcrResultBean>, val activity: Activity) : PagerAdapter() {

    override fun getCount(): Int = resultBeanList.size

    /**
     * instantiateItem returns the view itself as the page object, so identity with the view
     * decides the match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(container.context)
        ImageLoader.load(view, resultBeanList[position].displayImage, R.drawable.default_pic)
        // -1 for width and height is MATCH_PARENT, so the picture fills the whole page.
        container.addView(view, -1, -1)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
