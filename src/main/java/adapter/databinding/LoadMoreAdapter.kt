/*
 * Adapter with exactly one item, shown as a placeholder row.
 */
package adapter.databinding

import app.base.adapter.holder.PlaceholderViewHolder
import android.view.ViewGroup
import com.hello7890.adapter.BaseViewHolder

internal class LoadMoreAdapter : BaseAdapter<Int>() {

    init {
        // The single item makes one row; its value is never read here.
        items.add(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Int> {
        return PlaceholderViewHolder(parent)
    }

}
