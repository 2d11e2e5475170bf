/*
 * A ViewPager adapter that shows one ImageView per entry in resultBeanList, loading each bean's
 * displayImage with a default drawable as placeholder. Tapping a page opens a full-image preview
 * route with the whole list and that page's index, animating the tapped view as a shared element.
 * The list is public and mutable; updateItem replaces a matching entry, and because
 * getItemPosition returns POSITION_NONE, each data change rebuilds every page.
 */
package com.obrodex.audiototext.ui.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.PagerAdapter
import app.base.ui.ext.view.setOnClickActionCoroutine
import app.image.loader.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.obrodex.audiototext.R
import com.obrodex.audiototext.model.bean.RCOcrResultBean

/**
 *
 *@Description : 图片预览的ViewPagerAdapter
 */
class ImagePageAdapter(var activity: Activity) : PagerAdapter() {

    val resultBeanList: ArrayList<RCOcrResultBean> = ArrayList()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This cast works because instantiateItem returns the ImageView itself as the page key.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(container.context)
        ImageLoader.load(view, resultBeanList[position].displayImage, R.drawable.default_image)
        // A value of -1 for both width and height is MATCH_PARENT, so each image fills the page.
        container.addView(view, -1, -1)
        view.setOnClickActionCoroutine {
            // The tapped view takes part in the scene transition under the name "share".
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                view,
                "share"
            )
            // The position captured here is the one in effect when the page was built. Since pages
            // are rebuilt on every change, it stays in step with the list.
            ARouter.getInstance().build("/app/MultipleFullImagePreview")
                .withParcelableArrayList("list", resultBeanList)
                .withInt("index", position)
                .withOptionsCompat(compat)
                .navigation(activity, 1000)
        }
        return view
    }

    override fun getCount(): Int {
        return resultBeanList.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager destroy and recreate every page on
        // notifyDataSetChanged, so a replaced bean's image is reloaded.
        return POSITION_NONE
    }

    fun updateItem(ocrResultBean: RCOcrResultBean) {
        // The lookup uses equals, so the new bean must compare equal to a stored one. A bean with
        // no match is silently ignored.
        val index = resultBeanList.indexOf(ocrResultBean)
        if (index == -1) {
            return
        }
        resultBeanList[index] = ocrResultBean
        notifyDataSetChanged()
    }

    fun getItem(index: Int): RCOcrResultBean? {
        // An out-of-range index such as -1 or the list size returns null instead of throwing.
        return if (index in 0 until resultBeanList.size) resultBeanList[index] else null
    }
}
