/*
 * Holds a list of items and reports each change to registered observers as a position range, for a
 * list view that may place this adapter's rows after other rows. Subclasses change items and then
 * call one of the notify methods, which loops over observers in order. Inserts, removals and
 * invalidation also send the new size to count listeners, but change notifications do not, since
 * the size stays the same. Change callbacks also receive the start position plus positionOffset.
 * The pending flag and runnable are only set and cleared here.
 */
package adapter.databinding

import adapter.databinding.ExtraViewHolder
import app.base.adapter.listener.CountListener
import adapter.databinding.listener.ItemRangeListener
import adapter.databinding.listener.SelectListener
import android.content.Context
import android.view.ViewGroup
import com.hello7890.adapter.BaseViewHolder

abstract class BaseAdapter<T> {
    var context: Context? = null
        internal set

    /**
     * Backing list that every notify method and itemCount read; subclasses change it first and
     * then notify.
     */
    val items: ArrayList<T> = ArrayList()

    val itemCount: Int
        get() = items.size

    /**
     * Receive range callbacks with this adapter as the source, in the order they were added.
     */
    internal val observers = mutableListOf<AdapterObserver>()
    /**
     * Told the new itemCount only after inserts, removals or invalidation.
     */
    internal val countListeners = mutableListOf<CountListener>()
    internal var pending = false
    internal var pendingUpdate: Runnable? = null

    internal var itemListener: ItemRangeListener<T>? = null

    var columnCount = 1

    open fun getSpanCount(): Int {
        return 1
    }

    internal var changeListener: SelectListener<T>? = null

    // Flags the adapter as having a pending update
    fun markPending(runnable: Runnable? = null): BaseAdapter<T> {
        // A second call replaces any earlier runnable, and returning this allows chained calls.
        pending = true
        pendingUpdate = runnable
        return this
    }

    /** Clears the pending flag and its update, so the adapter starts with none. */
    fun resetPending() {
        pending = false
        pendingUpdate = null
    }

    open fun getItemViewType(position: Int): Int {
        return 0
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    /**
     * Added to positionStart in change callbacks: with an offset of 2, notifyItemChanged(3)
     * reports 3 and 5.
     */
    var positionOffset = 0

    internal var headerCount = 0

    internal open fun getItemsCopy(): List<T> {
        return ArrayList(items)
    }

    internal open fun createLoadMoreAdapter(): BaseAdapter<*>? {
        return null
    }

    internal open fun createHeaderViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder>? {
        return null
    }

    internal open fun createFooterViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder>? {
        return null
    }

    internal open fun createEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ExtraViewHolder>? {
        return null
    }

    internal fun notifyDataSetChanged() {
        observers.forEach {
            it.onItemRangeChanged(this, 0, itemCount, positionOffset)
        }
    }

    internal fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        observers.forEach {
            it.onItemRangeInserted(this, positionStart, itemCount)
        }
        notifyCountListeners()
    }

    internal fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        observers.forEach {
            it.onItemRangeRemoved(this, positionStart, itemCount)
        }
        notifyCountListeners()
    }


    internal fun notifyDataSetInvalidated() {
        observers.forEach {
            it.onChanged(this)
        }
        notifyCountListeners()
    }

    /**
     * No count listener call, because a change keeps the size the same.
     */
    internal fun notifyItemRangeChanged(positionStart: Int, itemCount: Int) {
        observers.forEach {
            it.onItemRangeChanged(this, positionStart, itemCount, positionStart + positionOffset)
        }

    }

    /** Rebinds every item, e.g. after a selection held outside the items changed. */
    fun refresh() {
        notifyItemRangeChanged(0, itemCount)
    }

    internal fun notifyItemChanged(position: Int) {
        observers.forEach {
            it.onItemRangeChanged(this, position, 1, position + positionOffset)
        }
    }

    internal fun notifyCountListeners() {
        countListeners.forEach {
            it.onCountChanged(itemCount)
        }
    }

    /**
     * By default every item takes the full span count, so it fills a whole row.
     */
    open fun getSpanSize(position: Int): Int {
        return getSpanCount()
    }

    internal fun notifyPayloadChanged(position: Int, payload: Any?) {
        observers.forEach {
            it.onItemRangeChanged(this, position, 1, position + positionOffset, payload)
        }
    }

    fun getItem(position: Int): T? {
        // Out-of-range positions such as -1 or items.size give null rather than throwing.
        return if (position < 0 || position >= items.size) null else items[position]
    }

    fun clear() {
        // An empty list returns early, so no removal of zero items is reported.
        if (items.isEmpty()) return
        // Read before clearing, because itemCount is items.size and would read 0 afterwards.
        val count = itemCount
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    fun setItemRangeListener(listener: (T, Int, Int) -> Unit) {
        // Wraps the lambda as an ItemRangeListener and replaces any earlier listener.
        itemListener = object : ItemRangeListener<T> {
            override fun invoke(data: T, position: Int, itemCount: Int) {
                listener(data, position, itemCount)
            }
        }
    }
}
