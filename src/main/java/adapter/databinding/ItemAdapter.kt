package adapter.databinding

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello7890.adapter.BaseViewHolder

/**
 * The RecyclerView adapter over section adapters shown one after another. A section's rows are its
 * header, then its items (or its empty row while it has none), then its footer. Clicks and long
 * presses on item rows go to the section's listeners with the position inside the section.
 */
@Suppress("UNCHECKED_CAST")
class ItemAdapter(vararg adapters: BaseAdapter<*>) : RecyclerView.Adapter<BaseViewHolder<Any?>>(), AdapterObserver {

    private val sections: List<BaseAdapter<Any?>> = adapters.map { it as BaseAdapter<Any?> }

    /** Index is the view type: the section and its own view type, or a negative code for an extra row. */
    private val viewTypes = ArrayList<Pair<BaseAdapter<Any?>, Int>>()

    private val extras = HashMap<BaseAdapter<*>, Set<ExtraViewHolder>>()

    private var recyclerView: RecyclerView? = null

    private class Row(val section: BaseAdapter<Any?>, val extra: ExtraViewHolder?, val position: Int)

    /** Which extra rows a section makes; known once a parent exists to make them in. */
    private fun extrasOf(section: BaseAdapter<*>): Set<ExtraViewHolder> {
        extras[section]?.let { return it }
        val parent = recyclerView ?: return emptySet()
        val made = HashSet<ExtraViewHolder>()
        if (section.createHeaderViewHolder(parent) != null) made.add(ExtraViewHolder.HEADER)
        if (section.createFooterViewHolder(parent) != null) made.add(ExtraViewHolder.FOOTER)
        if (section.createEmptyViewHolder(parent) != null) made.add(ExtraViewHolder.EMPTY)
        section.headerCount = if (ExtraViewHolder.HEADER in made) 1 else 0
        extras[section] = made
        return made
    }

    private fun rowCount(section: BaseAdapter<*>): Int {
        val made = extrasOf(section)
        var count = section.itemCount
        if (count == 0 && ExtraViewHolder.EMPTY in made) count = 1
        if (ExtraViewHolder.HEADER in made) count++
        if (ExtraViewHolder.FOOTER in made) count++
        return count
    }

    /** Sets each section's positionOffset to the list position of its first item; returns the row count. */
    private fun layout(): Int {
        var start = 0
        for (section in sections) {
            section.positionOffset = start + section.headerCount
            start += rowCount(section)
        }
        return start
    }

    private fun rowAt(position: Int): Row {
        var start = 0
        for (section in sections) {
            val count = rowCount(section)
            if (position < start + count) {
                val made = extrasOf(section)
                var p = position - start
                if (ExtraViewHolder.HEADER in made) {
                    if (p == 0) return Row(section, ExtraViewHolder.HEADER, 0)
                    p--
                }
                if (section.itemCount > 0) {
                    if (p < section.itemCount) return Row(section, null, p)
                } else if (ExtraViewHolder.EMPTY in made) {
                    if (p == 0) return Row(section, ExtraViewHolder.EMPTY, 0)
                }
                return Row(section, ExtraViewHolder.FOOTER, 0)
            }
            start += count
        }
        throw IndexOutOfBoundsException("position $position, size $start")
    }

    /** The section adapter showing the row at this list position, or null when out of range. */
    fun getItem(position: Int): BaseAdapter<*>? {
        return if (position < 0 || position >= itemCount) null else rowAt(position).section
    }

    override fun getItemCount(): Int {
        useSectionSpans()
        return layout()
    }

    override fun getItemViewType(position: Int): Int {
        val row = rowAt(position)
        val type = when (row.extra) {
            null -> row.section.getItemViewType(row.position)
            else -> -1 - row.extra.ordinal
        }
        val index = viewTypes.indexOfFirst { it.first === row.section && it.second == type }
        if (index >= 0) return index
        viewTypes.add(row.section to type)
        return viewTypes.size - 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any?> {
        val (section, type) = viewTypes[viewType]
        val holder = when (type) {
            -1 - ExtraViewHolder.HEADER.ordinal -> section.createHeaderViewHolder(parent)
            -1 - ExtraViewHolder.FOOTER.ordinal -> section.createFooterViewHolder(parent)
            -1 - ExtraViewHolder.EMPTY.ordinal -> section.createEmptyViewHolder(parent)
            else -> section.onCreateViewHolder(parent, type)
        }
        return holder!! as BaseViewHolder<Any?>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any?>, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Any?>, position: Int, payloads: MutableList<Any>) {
        val row = rowAt(position)
        if (row.extra != null) {
            holder.bind(row.extra, 0, 1, payloads)
            return
        }
        val section = row.section
        val data = section.getItem(row.position)
        if (payloads.isEmpty()) holder.bind(data, row.position, section.itemCount)
        else holder.bind(data, row.position, section.itemCount, payloads)
        // Positions are read at the time of the press, so rows moved since binding report where they are now.
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            val pressed = rowAt(at)
            if (pressed.extra == null) {
                pressed.section.itemListener?.invoke(pressed.section.getItem(pressed.position), pressed.position, pressed.section.itemCount)
            }
        }
        holder.itemView.setOnLongClickListener {
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            val pressed = rowAt(at)
            pressed.extra == null &&
                pressed.section.changeListener?.onSelect(pressed.section.getItem(pressed.position), pressed.position, at) == true
        }
    }

    /**
     * In a grid a section's getSpanSize is how many columns its items take a row in, so an item is
     * given spanCount / columns; extra rows take the whole width. A lookup the page set itself is kept.
     */
    private fun useSectionSpans() {
        val grid = recyclerView?.layoutManager as? GridLayoutManager ?: return
        val lookup = grid.spanSizeLookup
        // One an adapter set before this one replaced it on the list goes, or spans would come from its rows.
        if (lookup is SectionSpans && lookup.owner === this) return
        if (lookup !is GridLayoutManager.DefaultSpanSizeLookup && lookup !is SectionSpans) return
        grid.spanSizeLookup = SectionSpans(grid)
    }

    private inner class SectionSpans(val grid: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
        val owner: ItemAdapter get() = this@ItemAdapter

        override fun getSpanSize(position: Int): Int {
            val row = rowAt(position)
            if (row.extra != null) return grid.spanCount
            return (grid.spanCount / row.section.getSpanSize(row.position).coerceAtLeast(1)).coerceAtLeast(1)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        sections.forEach {
            it.context = recyclerView.context
            if (this !in it.observers) it.observers.add(this)
        }
        useSectionSpans()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        sections.forEach { it.observers.remove(this) }
        this.recyclerView = null
    }

    /** List position of the section's item at positionStart. */
    private fun listPosition(adapter: BaseAdapter<*>, positionStart: Int): Int {
        layout()
        return adapter.positionOffset + positionStart
    }

    override fun onChanged(adapter: BaseAdapter<*>) {
        notifyDataSetChanged()
    }

    override fun onItemRangeInserted(adapter: BaseAdapter<*>, positionStart: Int, itemCount: Int) {
        // The empty row comes and goes with the items, so those changes redraw the whole list.
        if (ExtraViewHolder.EMPTY in extrasOf(adapter)) notifyDataSetChanged()
        else notifyItemRangeInserted(listPosition(adapter, positionStart), itemCount)
    }

    override fun onItemRangeRemoved(adapter: BaseAdapter<*>, positionStart: Int, itemCount: Int) {
        if (ExtraViewHolder.EMPTY in extrasOf(adapter)) notifyDataSetChanged()
        else notifyItemRangeRemoved(listPosition(adapter, positionStart), itemCount)
    }

    override fun onItemRangeChanged(adapter: BaseAdapter<*>, positionStart: Int, itemCount: Int, offsetStart: Int, payload: Any?) {
        if (itemCount <= 0) return
        notifyItemRangeChanged(listPosition(adapter, positionStart), itemCount, payload)
    }
}
