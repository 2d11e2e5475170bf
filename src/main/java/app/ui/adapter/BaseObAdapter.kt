package app.ui.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import adapter.databinding.BaseBindingViewHolder
import adapter.databinding.BaseListAdapter
import com.hello7890.adapter.BaseViewHolder

/**
 * A list of [T] whose every row is the data-binding layout [layoutId]; a subclass fills a row's
 * binding in [bindItem] (with the item, its position and the row's view type).
 */
abstract class BaseObAdapter<T>(@LayoutRes private val layoutId: Int) : BaseListAdapter<T>() {

    abstract fun bindItem(dataBinding: ViewDataBinding, data: T, position: Int, type: Int)

    /** Shows [list] in place of the current items. */
    fun setData(list: List<T>) = setItems(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        object : BaseBindingViewHolder<T>(layoutId, parent) {
            override fun bind(data: T, position: Int, count: Int) = bindItem(binding, data, position, viewType)
        }
}
