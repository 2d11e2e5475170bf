/*
 * Caches one computed Grid, keyed by span count and item count.
 */
package grid.cache

import app.widget.grid.Grid

internal interface GridCache {
    fun store(spanCount: Int, itemCount: Int, grid: Grid)

    fun find(spanCount: Int, itemCount: Int): Grid?

    fun clear()
}
