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
) : BaseBindingViewHolder<T, DB>(layoutId, parent) {

    /**
     * Binding is delegated to the adapter, so one holder class serves every BindingAdapter.
     */
    override fun bindItem(data: T, position: Int, count: Int) {
        adapter.bind(binding, data, position, count)
    }

    /**
     * Payload updates go to bindWithPayloads, which does nothing unless overridden.
     */
    override fun bindItem(data: T, position: Int, count: Int, payloads: MutableList<Any>) {
        adapter.bindWithPayloads(binding, data, position, count, payloads)
    }
}
