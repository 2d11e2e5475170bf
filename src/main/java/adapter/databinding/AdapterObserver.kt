package adapter.databinding

/**
 * Told of changes in one section adapter, with positions local to that section.
 */
interface AdapterObserver {
    fun onChanged(adapter: BaseAdapter<*>)

    fun onItemRangeInserted(adapter: BaseAdapter<*>, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(adapter: BaseAdapter<*>, positionStart: Int, itemCount: Int)

    /** offsetStart is positionStart shifted by the section's positionOffset. */
    fun onItemRangeChanged(adapter: BaseAdapter<*>, positionStart: Int, itemCount: Int, offsetStart: Int, payload: Any? = null)
}
