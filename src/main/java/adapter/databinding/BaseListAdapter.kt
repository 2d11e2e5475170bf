/*
 * Replaces or removes whole lists of items and turns each size change into the smallest change,
 * insert and remove notifications. setList and setItems lead to dispatchSizeChange, and removeItem
 * reports one removed index.
 */
package adapter.databinding

abstract class BaseListAdapter<T> internal constructor() : BaseAdapter<T>() {

    open fun setList(value: List<T>) {
        // An empty list goes through clear, which removes all old items, or sends nothing if there
        // were none.
        if (value.isEmpty()) {
            clear()
            return
        }
        val oldSize = itemCount
        items.clear()
        items.addAll(value)
        dispatchSizeChange(oldSize, itemCount)
    }

    /** The name the lists call setList by; overriding it also changes what a caller's setItems does. */
    open fun setItems(list: List<T>) {
        setList(list)
    }

    internal open fun setItem(element: T) {
        setList(mutableListOf(element))
    }

    internal fun dispatchSizeChange(oldSize: Int, newSize: Int) {
        // Old 5 and new 3 give changed(0,3) and removed(3,2); old 2 and new 4 give changed(0,2)
        // and inserted(2,2).
        if (oldSize == newSize) {
            notifyItemRangeChanged(0, newSize)
        } else if (oldSize > newSize) {
            notifyItemRangeChanged(0, newSize)
            notifyItemRangeRemoved(newSize, oldSize - newSize)
        } else {
            notifyItemRangeChanged(0, oldSize)
            notifyItemRangeInserted(oldSize, newSize - oldSize)
        }
    }

    internal open fun removeItem(element: T?) {
        // Matches by identity (===), so an equal but separate object is not removed; no match
        // gives -1, which fails the range check.
        val removeIndex = items.indexOfFirst {
            (it === element)
        }
        if (removeIndex in 0 until itemCount) {
            val oldItemSize = itemCount
            items.removeAt(removeIndex)
            notifyItemRangeRemoved(removeIndex, oldItemSize - itemCount)
        }
    }

    internal override fun createLoadMoreAdapter(): BaseAdapter<*>? {
        // A load-more adapter is only built when the span count is above 1.
        return if (getSpanCount() > 1) {
            LoadMoreAdapter()
        } else {
            null
        }
    }

    /**
     * Final, so every list row spans the full span count.
     */
    final override fun getSpanSize(position: Int): Int {
        return getSpanCount()
    }
}
