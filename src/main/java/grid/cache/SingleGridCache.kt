/*
 * Holds at most one Grid, so each store replaces the previous entry whatever its key.
 */
package grid.cache

import app.widget.grid.Grid

internal class SingleGridCache : GridCache {

    private var entry: CacheEntry? = null

    override fun store(spanCount: Int, itemCount: Int, grid: Grid) {
        entry = CacheEntry(spanCount, itemCount, grid)
    }

    override fun find(spanCount: Int, itemCount: Int): Grid? {
        // A hit needs both counts to match; an empty cache returns null.
        return if (entry?.spanCount == spanCount && entry?.itemCount == itemCount)
            entry!!.grid
        else
            null
    }

    override fun clear() {
        entry = null
    }

    data class CacheEntry(
            val spanCount: Int,
            val itemCount: Int,
            val grid: Grid
    )
}
