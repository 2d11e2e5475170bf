/*
 * Stubs the scroll and scroll-state ViewPager callbacks, so subclasses implement only
 * onPageSelected.
 */
package app.analytics

import androidx.viewpager.widget.ViewPager

abstract class SimplePageChangeListener : ViewPager.OnPageChangeListener {
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

	override fun onPageScrollStateChanged(state: Int) {}
}
