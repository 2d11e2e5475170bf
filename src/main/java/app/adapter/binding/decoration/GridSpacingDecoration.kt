package app.adapter.binding.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter.databinding.BaseAdapter

/**
 * Even gaps between the cells of a grid section: every cell of section is inset so that columns
 * (spanCount of them) and rows are spacingDp apart, with no gap at the outer edges.
 */
class GridSpacingDecoration(
    private val section: BaseAdapter<*>,
    private val spanCount: Int,
    private val spacingDp: Float = 2f
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - section.positionOffset
        if (position < 0 || position >= section.itemCount) return
        val spacing = (spacingDp * view.resources.displayMetrics.density).toInt()
        val column = position % spanCount
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
