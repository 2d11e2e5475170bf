// Stand-in for the outside library recycler-view-divider (com.fondesa.recyclerviewdivider, served
// by no registry here), written from its one caller: a builder for an item decoration that keeps
// a gap of the given size after each item, in both directions of a grid, the last one included
// only when asked.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun Context.dividerBuilder(): DividerBuilder = DividerBuilder(this)

class DividerBuilder(val context: Context) {
    private var size = 0
    private var showLast = false

    fun size(size: Int): DividerBuilder = apply { this.size = size }

    fun showLastDivider(): DividerBuilder = apply { showLast = true }

    fun build(): RecyclerView.ItemDecoration = DividerDecoration(size, showLast)
}

class DividerDecoration(val size: Int, val showLast: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val lastColumn = position % spans == spans - 1
        val lastRow = position / spans == (count - 1) / spans
        outRect.set(0, 0, if (spans > 1 && (!lastColumn || showLast)) size else 0, if (!lastRow || showLast) size else 0)
    }

    // Equal decorations replace each other, so removing one built alike before adding keeps one gap.
    override fun equals(other: Any?) = other is DividerDecoration && other.size == size && other.showLast == showLast

    override fun hashCode() = size * 31 + if (showLast) 1 else 0
}
