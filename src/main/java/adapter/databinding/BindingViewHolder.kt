/*
 * Sends each bind call to the adapter that created the holder, with the holder's binding cast to
 * the adapter's binding type DB. Calls with payloads go to bindWithPayloads.
 */
package adapter.databinding

import adapter.databinding.BaseBindingViewHolder
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * 绑定ViewHolder数据集
 */
internal class BindingViewHolder<T, DB : ViewDataBinding>(
    parent: ViewGroup,
    private val adapter: BindingAdapter<T, DB>,
    layoutId: Int
) : BaseBindingViewHolder<T>(layoutId, parent) {

    override fun bind(data: T, position: Int, count: Int) {
        // The cast holds as long as layoutId inflates a binding of the adapter's type DB.
        adapter.bind(binding as DB, data, position, count)
    }

    override fun bind(data: T, position: Int, count: Int, payloads: MutableList<Any>) {
        adapter.bindWithPayloads(binding as DB, data, position, count, payloads)
    }
}
