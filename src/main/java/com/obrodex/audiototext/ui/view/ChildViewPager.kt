/*
 * Locks touch paging by having both the intercept and the touch handler return false without
 * calling the pager's own handlers while locked.
 */
package com.obrodex.audiototext.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose paging by touch can be locked (while its pages are busy). */
class ChildViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Checking the lock before super keeps a locked pager from starting a drag that would take
     * events from its pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !locked && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = !locked && super.onTouchEvent(ev)
}
