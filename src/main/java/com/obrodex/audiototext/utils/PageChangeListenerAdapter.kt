/*
 * Gives ViewPager listeners empty scroll callbacks, so subclasses need only implement
 * onPageSelected.
 */
package com.obrodex.audiototext.utils

import androidx.viewpager.widget.ViewPager

abstract class PageChangeListenerAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        //滚动状态改变时调用
    }

    //此方法在页面滚动时调用
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
