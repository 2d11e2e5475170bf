package adapter.databinding.listener

/**
 * Told when an item row is long-pressed: its data, its position in its section and its position in
 * the whole list. Returns whether the press was handled.
 */
interface SelectListener<T> {
    fun onSelect(data: T, position: Int, adapterPosition: Int): Boolean
}
