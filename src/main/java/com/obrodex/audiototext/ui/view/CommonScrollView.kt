/*
 * A ScrollView that reports to an optional ScrollListener. Each scroll change calls the listener
 * with false and reschedules a ScrollStopTask 100 ms later. Lifting the finger calls it with true
 * only while scrolling is false. The scrolling and touchReleased flags are exposed as plain fields
 * through @JvmField.
 */
package com.obrodex.audiototext.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import app.share.popup.ScrollStopTask

/**
 * Title：滚动状态监听
 */
class CommonScrollView : ScrollView {

    @JvmField
    var listener: ScrollListener? = null //滚动状态监听

    interface ScrollListener {
        fun onScrollStateChanged(isScrolling: Boolean)
    }

    private val delayMillis: Long = 100 // 滚动结束检测频率
    @JvmField
    var touchReleased = true // 手指是否离开屏幕的标志
    @JvmField
    var scrolling = false // 是否正在滚动的标志

    // 滚动检测线程
    private val scrollCheckThread = Thread(ScrollStopTask(this))

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // 禁用垂直滚动条
        setVerticalScrollBarEnabled(false)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // 同样禁用垂直滚动条
        setVerticalScrollBarEnabled(false)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (listener != null) {
            scrolling = true
            // Removing the pending check before posting again keeps at most one check queued. For
            // example, changes at 0, 40 and 80 ms leave a single check due at 180 ms.
            removeCallbacks(scrollCheckThread)
            listener?.onScrollStateChanged(false)
            // 开始新的滚动检测
            postDelayed(scrollCheckThread, delayMillis)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            touchReleased = true // 用户松开手指
            // When listener is null, nothing is reported. With no listener, scrolling also never
            // becomes true, because onScrollChanged sets it only when a listener is present.
            if (!scrolling && listener != null) {
                listener?.onScrollStateChanged(true)
            }
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            touchReleased = false // 用户仍然触摸屏幕
        }
        return super.onTouchEvent(ev)
    }


}
