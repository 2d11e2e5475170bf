/*
 * Wraps ScrollView with a canScroll switch: while it is true, touch interception and handling go
 * to ScrollView as usual; while false, both return false, so the view neither takes gestures from
 * its children nor scrolls itself.
 */
package com.obrodex.audiototext.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    ScrollView(context, attrs, defStyle) {
    var canScroll = true
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (canScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }
}
