package app.recycler.spacing

/**
 * Left and right spacing of a grid item by its column, so that every column keeps the same width:
 * edgeSpacing at the list's left and right edges and dividerSize between columns.
 */
class SpacingCalculator(private val dividerSize: Int, private val edgeSpacing: Int) {

    /** [left, right] for the item at data position pos in a grid of spanCount columns. */
    fun getHorizontalOffsets(pos: Int, spanCount: Int): IntArray {
        val column = pos % spanCount
        // Each item gives up the same total width: (2 * edge + (spanCount - 1) * divider) / spanCount.
        val share = (2 * edgeSpacing + (spanCount - 1) * dividerSize) / spanCount
        val left = edgeSpacing + column * (dividerSize - share)
        return intArrayOf(left, share - left)
    }
}
