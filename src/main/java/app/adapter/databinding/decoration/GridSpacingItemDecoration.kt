package app.adapter.databinding.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.databinding.BaseAdapter

/**
 * Spaces the grid of [section]: [horizontal] pixels between its columns, [vertical] pixels between its rows (none
 * around the grid's edges).
 */
class GridSpacingItemDecoration(private val section: BaseAdapter<*>, private val horizontal: Int, private val vertical: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val columns = section.getSpanCount()
        val column = position % columns
        outRect.left = column * horizontal / columns
        outRect.right = horizontal - (column + 1) * horizontal / columns
        outRect.top = if (position >= columns) vertical else 0
    }
}
