package com.obrodex.audiototext.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import app.share.popup.PickerClickListener

/**
 * A row of items (the camera page's function tabs) from a [PickerAdapter]; a tap selects an item,
 * which is scrolled to the middle and styled as selected, its neighbours as hints, the rest as
 * normal. [setIsDispatch] false stops all touches (taking photos locks the tab); [isGray] dims it.
 */
class HorizontalPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    abstract class PickerAdapter {
        abstract fun getCount(): Int
        abstract fun createView(index: Int, parent: ViewGroup?, inflater: LayoutInflater?): View
        abstract fun applyCenterStyle(v: View?)
        abstract fun applyHintStyle(v: View?)
        abstract fun applyNormalStyle(v: View)
        abstract fun applySelectedStyle(v: View)
    }

    /** Told the index the user picked. */
    fun interface OnPickerListener {
        fun onSelected(index: Int)
    }

    private val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    private var adapter: PickerAdapter? = null
    private var listener: OnPickerListener? = null
    private var dispatch = true
    var selectedIndex = -1
        private set

    var isGray: Boolean = false
        set(value) {
            field = value
            alpha = if (value) 0.5f else 1f
        }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: PickerAdapter) {
        this.adapter = adapter
        row.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (i in 0 until adapter.getCount()) {
            row.addView(adapter.createView(i, row, inflater).apply { setOnClickListener(PickerClickListener(this@HorizontalPickerView, i)) })
        }
        applyStyles()
    }

    fun setSelectListener(listener: OnPickerListener?) {
        this.listener = listener
    }

    /** Selects without telling the listener (the page's first function). */
    fun setDefaultSelectedIndex(index: Int) {
        selectedIndex = index
        applyStyles()
    }

    /** The user's pick: selects and tells the listener, unless touches are off or it is already selected. */
    fun selectItem(index: Int) {
        if (!dispatch || index == selectedIndex || index !in 0 until row.childCount) return
        selectedIndex = index
        applyStyles()
        listener?.onSelected(index)
    }

    fun setIsDispatch(dispatch: Boolean) {
        this.dispatch = dispatch
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = dispatch && super.dispatchTouchEvent(ev)

    private fun applyStyles() {
        val adapter = adapter ?: return
        for (i in 0 until row.childCount) {
            val v = row.getChildAt(i)
            when {
                i == selectedIndex -> { adapter.applySelectedStyle(v); adapter.applyCenterStyle(v) }
                Math.abs(i - selectedIndex) == 1 -> { adapter.applyNormalStyle(v); adapter.applyHintStyle(v) }
                else -> adapter.applyNormalStyle(v)
            }
        }
        val selected = row.getChildAt(selectedIndex) ?: return
        post { smoothScrollTo(selected.left + selected.width / 2 - width / 2, 0) }
    }
}
