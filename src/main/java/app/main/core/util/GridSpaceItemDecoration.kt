/*
 * Spaces out the cells of a RecyclerView grid and paints a coloured strip in the gap above each
 * cell. getItemOffsets sizes each cell's margins from its column and row, and onDraw fills the top
 * margin using the paint whose colour setDividerColor sets.
 */
package app.main.core.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.core.ui.page.PreviewViewModel

/**
 * Gaps of [space] px between the cells of a grid of [model]'s pictures ([edge] px at the grid's
 * sides), painted in the divider colour.
 */
class GridSpaceItemDecoration(private val model: PreviewViewModel, private val space: Int, private val edge: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint()

    fun setDividerColor(color: Int) {
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, and positions beyond the model's picture count, get no
        // margins.
        if (position < 0 || position >= model.items.size) return
        val column = position % spans
        // Inner sides take half the gap each, so two neighbours add up to space. With 3 spans and
        // space 10, position 4 is column 1 and gets 5 on each side and 10 on top.
        outRect.left = if (column == 0) edge else space / 2
        outRect.right = if (column == spans - 1) edge else space / 2
        outRect.top = if (position < spans) edge else space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Each strip spans the child's width plus half a gap on each side and ends at the
            // child's top edge. It is drawn for every attached child, whatever its position.
            c.drawRect(child.left - space / 2f, child.top - space.toFloat(), child.right + space / 2f, child.top.toFloat(), paint)
        }
    }
}
