package com.garsalix.album.ui

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.listener.SelectionViewModel

/**
 * Slide to pick on the album grid: after a long press, every item the finger passes over joins the
 * pick, until the pick is full or the finger lifts. Plain taps and scrolling are left to the grid.
 */
class ItemTouch(
    private val recyclerView: RecyclerView,
    private val viewModel: SelectionViewModel
) : RecyclerView.OnItemTouchListener {

    private var dragging = false

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            dragging = true
            pickAt(e)
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
            dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> pickAt(e)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    private fun pickAt(e: MotionEvent) {
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
        val item = viewModel.getItem(recyclerView.getChildAdapterPosition(child) - viewModel.positionOffset) ?: return
        if (viewModel.selectedItems.contains(item) || viewModel.selectedItems.size >= viewModel.selectionLimit) return
        viewModel.selectedItems.add(item)
        viewModel.selectionLive.value = viewModel.selectedItems.size
        viewModel.refresh()
    }
}
