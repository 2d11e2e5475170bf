package adapter.databinding.listener

/**
 * Told when an item row is clicked: its data, its position in its section and the section's size.
 */
interface ItemRangeListener<T> {
    fun invoke(data: T, position: Int, itemCount: Int)
}
