/*
 * Shows a list of mixed items and chooses each row's layout by the item's exact class. The
 * position of that class among typeMap's keys is the row's view type, and the same position
 * indexes typeMap's values to inflate and bind the row. Each item is set as its type's binding
 * variable, then onBind runs and the bindings execute at once. A tap reports the item at the row's
 * current position.
 */
package app.multitype.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are made by the [PackageItemType] registered in [typeMap] for each item's
 * class. An item whose class has no type registered throws when its row is made.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeAdapter(val items: List<Any>) : RecyclerView.Adapter<MultiTypeAdapter.Holder>() {

    /**
     * Keyed by exact class (javaClass), so a subclass of a registered class finds no type.
     * Insertion order fixes each type's view-type number; for example, the second class added is
     * view type 1.
     */
    val typeMap = LinkedHashMap<Class<*>, PackageItemType<*>>()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The unchecked cast relies on each type being registered under its item's class.
     */
    private fun typeOf(viewType: Int) = typeMap.values.elementAt(viewType) as PackageItemType<Any>

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // indexOf scans the keys in order, so the cost grows with the number of registered types.
        val index = typeMap.keys.indexOf(items[position].javaClass)
        check(index >= 0) { "No item type for ${items[position].javaClass}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), typeOf(viewType).layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val type = typeOf(holder.itemViewType)
        val item = items[position]
        holder.binding.setVariable(type.variableId, item)
        type.onBind?.invoke(holder.binding, position)
        // Runs the bindings now, so the row shows this item before it is drawn rather than a frame
        // later.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // Reads the position at tap time because the row may have moved since it was bound.
            // NO_POSITION skips the callback.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) type.onClick?.invoke(items[at], at)
        }
    }
}
