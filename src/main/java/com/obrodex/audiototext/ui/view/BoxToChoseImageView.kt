package com.obrodex.audiototext.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.obrodex.audiototext.model.bean.RCOcrResultBean
import com.obrodex.audiototext.model.bean.RCWordsPosition

/**
 * 框选图片: the page's picture with a box over each recognised line ([RCOcrResultBean.wordsPosition],
 * pixels of the picture). A tap toggles a line; dragging over lines gives each the state the first
 * one took. Every change is reported with the selected lines' text, one a line.
 */
class BoxToChoseImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    interface OnSelectChangeListener {
        /** [isSelected]: every line is selected; [newContent]: the selected text. */
        fun onSelectionChanged(isSelected: Boolean, animate: Boolean, newContent: String, byUser: Boolean)
    }

    interface SelectionListener : OnSelectChangeListener

    private var words: List<RCWordsPosition> = emptyList()
    private var listener: OnSelectChangeListener? = null
    private var dragSelects = true
    private val box = RectF()
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(80, 32, 120, 255) }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        color = Color.rgb(32, 120, 255)
    }

    fun setOnSelectChangeListener(listener: OnSelectChangeListener?) {
        this.listener = listener
    }

    /** Shows the boxes of [bean]'s lines with the selection they carry. */
    fun setUp(bean: RCOcrResultBean) {
        words = bean.wordsPosition
        changed(false)
    }

    fun isAllSelected(): Boolean = words.isNotEmpty() && words.all { it.selected }

    fun getSelectContent(): String = words.filter { it.selected }.joinToString("\n") { it.words }

    fun selectAll() = selectEvery(true)

    fun clearSelection() = selectEvery(false)

    private fun selectEvery(selected: Boolean) {
        words.forEach { it.selected = selected }
        changed(true)
    }

    private fun changed(byUser: Boolean) {
        invalidate()
        listener?.onSelectionChanged(isAllSelected(), byUser, getSelectContent(), byUser)
    }

    /** The box of [word] on the screen (the picture's drawing matrix applied). */
    private fun boxOf(word: RCWordsPosition): RectF {
        box.set(word.left.toFloat(), word.top.toFloat(), (word.left + word.width).toFloat(), (word.top + word.height).toFloat())
        imageMatrix.mapRect(box)
        box.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        return box
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        words.forEach {
            val rect = boxOf(it)
            if (it.selected) canvas.drawRect(rect, fill)
            canvas.drawRect(rect, stroke)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val word = words.firstOrNull { boxOf(it).contains(event.x, event.y) }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (word == null) return false
                dragSelects = !word.selected
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> Unit
            else -> return true
        }
        if (word != null && word.selected != dragSelects) {
            word.selected = dragSelects
            changed(true)
        }
        return true
    }
}
